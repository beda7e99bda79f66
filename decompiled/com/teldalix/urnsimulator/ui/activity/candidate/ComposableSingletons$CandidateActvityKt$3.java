/*
 * Provides a two-argument body that, unless skipped, calls f_2.a with false, false, lambda_2 and
 * 384. It is the outer link, lambda_3, of the chain that leads through lambda_2 and lambda_1 to
 * CandidateScreen.
 */
package com.teldalix.urnsimulator.ui.activity.candidate;

import I3.f_2;

import L.Composer;
import L.ComposerImpl;

import L3.Unit;

import Y3.Function2;

import Z3.Lambda;

final class ComposableSingletons$CandidateActvityKt$3 extends Lambda implements Function2 {
    public static final ComposableSingletons$CandidateActvityKt$3 INSTANCE = new ComposableSingletons$CandidateActvityKt$3();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int value) {
        // Skip recomposition when nothing changed
        if ((value & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
            // Skipped only when value & 11 == 2 and the composer is skipping.
            return;
        }
        // lambda_2 is read through INSTANCE here, and its own body in turn reads lambda_1, so the
        // three singletons are linked only by these calls.
        f_2.a(false, false, ComposableSingletons$CandidateActvityKt.INSTANCE.getLambda_2$app_release(), composer, 384);
    }

    public ComposableSingletons$CandidateActvityKt$3() {
        super(2);
    }
}
