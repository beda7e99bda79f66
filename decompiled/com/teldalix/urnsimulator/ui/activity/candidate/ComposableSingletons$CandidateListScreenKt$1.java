/*
 * Provides a three-argument body with a RowScope receiver that turns the int id 2131558441 into a
 * String through c_2.R. It passes that String to o1_2.b with field k of the r1_2.a value as its
 * style. It is wrapped as lambda_1 by ComposableSingletons$CandidateListScreenKt.
 */
package com.teldalix.urnsimulator.ui.activity.candidate;

import I.o1_2;
import I.q1;
import I.r1_2;

import L.Composer;
import L.ComposerImpl;

import L3.Unit;

import Y3.Function3;

import Z3.Intrinsics;
import Z3.Lambda;

import o0.c_2;

import t.RowScope;

final class ComposableSingletons$CandidateListScreenKt$1 extends Lambda implements Function3 {
    public static final ComposableSingletons$CandidateListScreenKt$1 INSTANCE = new ComposableSingletons$CandidateListScreenKt$1();

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        invoke((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope textButton, Composer it, int value) {
        Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
        // Skip recomposition when nothing changed
        if ((value & 81) == 16 && ((ComposerImpl) it).getSkipping()) {
            ((ComposerImpl) it).skipToGroupEnd();
            // Skipped when value & 81 == 16 and the composer is skipping. For example, 16 skips
            // and 17 runs.
            return;
        }
        // The text comes from c_2.R on every call that is not skipped, using this composer.
        String stringResource = c_2.R(it, 2131558441);
        // Unlike the AddCandidate button bodies, it uses field k of the r1_2.a value, sets no
        // color, and passes 0, 0 and 65534.
        o1_2.b(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((q1) ((ComposerImpl) it).consume(r1_2.a)).k, it, 0, 0, 65534);
    }

    public ComposableSingletons$CandidateListScreenKt$1() {
        super(3);
    }
}
