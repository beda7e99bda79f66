/*
 * Draws the button label "Não" in the style held in field k of the q1 value read through the
 * composer from r1_2.a. The Object overload unboxes the flag argument from Number before
 * delegating. Its single INSTANCE is wrapped as lambda_3 in ComposableSingletons$MainActivityKt.
 */
package com.teldalix.urnsimulator.ui.activity.main;

import I.o1_2;
import I.q1;
import I.r1_2;

import L.d1_2;
import L.n_2;
import L.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import t.J_2;

final class ComposableSingletons$MainActivityKt$3 extends Lambda implements Function3 {
    public static final ComposableSingletons$MainActivityKt$3 INSTANCE = new ComposableSingletons$MainActivityKt$3();

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke((J_2) p1, (n_2) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(J_2 $this$Button, n_2 composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // The test holds only when the bits under mask 0x51 equal exactly 0x10. For example, 0x10
        // passes while 0x11 and 0x50 fail. When it passes and composerImpl.B() is true, Q() is
        // called and the label is not drawn.
        if ((changed & 0x51) == 16) {
            r_2 composerImpl = (r_2) composer;
            if (composerImpl.B()) {
                composerImpl.Q();
                return;
            }
        }
        d1_2 styleLocal = r1_2.a;
        o1_2.b("Não", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((q1) ((r_2) composer).l(styleLocal)).k, composer, 6, 0, 65534);
    }

    public ComposableSingletons$MainActivityKt$3() {
        super(3);
    }
}
