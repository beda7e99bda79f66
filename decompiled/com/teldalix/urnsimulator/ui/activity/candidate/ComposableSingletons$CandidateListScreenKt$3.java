/*
 * Provides a two-argument body that resolves id 2131558443 through c_2.R and passes the String to
 * o1_2.b styled with field h of the r1_2.a value. It is wrapped as lambda_3.
 */
package com.teldalix.urnsimulator.ui.activity.candidate;

import I.o1_2;
import I.q1;
import I.r1_2;

import L.Composer;
import L.ComposerImpl;

import L3.Unit;

import Y3.Function2;

import Z3.Lambda;

import o0.c_2;

final class ComposableSingletons$CandidateListScreenKt$3 extends Lambda implements Function2 {
    public static final ComposableSingletons$CandidateListScreenKt$3 INSTANCE = new ComposableSingletons$CandidateListScreenKt$3();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer it, int value) {
        // Skip recomposition when nothing changed
        if ((value & 11) == 2 && ((ComposerImpl) it).getSkipping()) {
            ((ComposerImpl) it).skipToGroupEnd();
            // Skipped when value & 11 == 2 and the composer is skipping.
            return;
        }
        String stringResource = c_2.R(it, 2131558443);
        // Field h is used here, whereas bodies 1, 2 and 4 of this screen use field k.
        o1_2.b(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((q1) ((ComposerImpl) it).consume(r1_2.a)).h, it, 0, 0, 65534);
    }

    public ComposableSingletons$CandidateListScreenKt$3() {
        super(2);
    }
}
