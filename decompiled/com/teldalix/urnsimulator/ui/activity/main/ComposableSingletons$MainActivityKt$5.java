/*
 * Draws the question "Você gostaria de avaliar o aplicativo?" in the style held in field k of the
 * q1 value read through the composer from r1_2.a. Its single INSTANCE is wrapped as lambda_5 in
 * ComposableSingletons$MainActivityKt.
 */
package com.teldalix.urnsimulator.ui.activity.main;

import I.o1_2;
import I.q1;
import I.r1_2;

import L.d1_2;
import L.n_2;
import L.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ComposableSingletons$MainActivityKt$5 extends Lambda implements Function2 {
    public static final ComposableSingletons$MainActivityKt$5 INSTANCE = new ComposableSingletons$MainActivityKt$5();

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((n_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(n_2 composer, int changed) {
        // Only the bits under mask 0xb count. For example, changed 2 and 6 give 2 and pass, while
        // 3 fails. A pass with composerImpl.B() true calls Q() and skips the text.
        if ((changed & 0xb) == 2) {
            r_2 composerImpl = (r_2) composer;
            if (composerImpl.B()) {
                composerImpl.Q();
                return;
            }
        }
        d1_2 styleLocal = r1_2.a;
        o1_2.b("Você gostaria de avaliar o aplicativo?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, ((q1) ((r_2) composer).l(styleLocal)).k, composer, 6, 0, 65534);
    }

    public ComposableSingletons$MainActivityKt$5() {
        super(2);
    }
}
