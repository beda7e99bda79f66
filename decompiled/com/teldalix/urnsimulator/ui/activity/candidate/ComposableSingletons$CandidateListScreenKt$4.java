/*
 * Provides a two-argument body that resolves id 2131558442 through c_2.R and passes the String to
 * o1_2.b styled with field k of the r1_2.a value. It is wrapped as lambda_4.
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

final class ComposableSingletons$CandidateListScreenKt$4 extends Lambda implements Function2 {
    public static final ComposableSingletons$CandidateListScreenKt$4 INSTANCE = new ComposableSingletons$CandidateListScreenKt$4();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer it, int value) {
        // Skip recomposition when nothing changed
        if ((value & 11) == 2 && ((ComposerImpl) it).getSkipping()) {
            ((ComposerImpl) it).skipToGroupEnd();
            // For example, value 2 skips when the composer is skipping, and value 1 runs.
            return;
        }
        String stringResource = c_2.R(it, 2131558442);
        // The style field is k, matching bodies 1 and 2 and differing from body 3.
        o1_2.b(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((q1) ((ComposerImpl) it).consume(r1_2.a)).k, it, 0, 0, 65534);
    }

    public ComposableSingletons$CandidateListScreenKt$4() {
        super(2);
    }
}
