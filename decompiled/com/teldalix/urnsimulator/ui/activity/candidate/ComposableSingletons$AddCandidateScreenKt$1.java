/*
 * Provides a stateless three-argument body that takes a RowScope receiver, a Composer and an int
 * bitmask, and either skips or passes the literal "Sim" to o1_2.b with styling read from the
 * composer. Its one shared INSTANCE is what ComposableSingletons$AddCandidateScreenKt wraps as
 * lambda_1.
 */
package com.teldalix.urnsimulator.ui.activity.candidate;

import F0.TextStyle;

import I.L_2;
import I.N_2;
import I.o1_2;
import I.q1;
import I.r1_2;

import L.Composer;
import L.ComposerImpl;

import L3.Unit;

import Y3.Function3;

import Z3.Intrinsics;
import Z3.Lambda;

import t.RowScope;

final class ComposableSingletons$AddCandidateScreenKt$1 extends Lambda implements Function3 {
    public static final ComposableSingletons$AddCandidateScreenKt$1 INSTANCE = new ComposableSingletons$AddCandidateScreenKt$1();

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        // The bridge unboxes the third argument through Number, so it must be a boxed number. The
        // typed invoke's return is discarded and Unit.INSTANCE is returned instead.
        invoke((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope button, Composer it, int value) {
        // A null receiver throws here, before the composer is touched.
        Intrinsics.checkNotNullParameter(button, "$this$Button");
        // Skip recomposition when nothing changed
        if ((value & 81) == 16 && ((ComposerImpl) it).getSkipping()) {
            ((ComposerImpl) it).skipToGroupEnd();
            // Reached when value & 81 equals 16 and the composer is skipping. For example, value
            // 16 gives 16 & 81 = 16 and skips, while value 17 gives 17 and runs the body.
            return;
        }
        // consume returns the value provided for key r1_2.a. Its h field is cast to a TextStyle
        // and passed near the end of the argument list.
        TextStyle style = ((q1) ((ComposerImpl) it).consume(r1_2.a)).h;
        // The third argument is the h field of the value consumed under N_2.a. Both reads repeat
        // on every call that is not skipped.
        o1_2.b("Sim", null, ((L_2) ((ComposerImpl) it).consume(N_2.a)).h, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, it, 6, 0, 65530);
    }

    public ComposableSingletons$AddCandidateScreenKt$1() {
        super(3);
    }
}
