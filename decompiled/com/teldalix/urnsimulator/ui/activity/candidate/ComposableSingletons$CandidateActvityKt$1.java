/*
 * Provides a two-argument body that, unless skipped, calls CandidateActvityKt.CandidateScreen with
 * the composer it was given. It is the innermost link, lambda_1, of the CandidateActvityKt chain.
 */
package com.teldalix.urnsimulator.ui.activity.candidate;

import L.Composer;
import L.ComposerImpl;

import L3.Unit;

import Y3.Function2;

import Z3.Lambda;

final class ComposableSingletons$CandidateActvityKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$CandidateActvityKt$1 INSTANCE = new ComposableSingletons$CandidateActvityKt$1();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int value) {
        // Skip recomposition when nothing changed
        if ((value & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
            // Skipped when value & 11 == 2 and the composer is skipping. For example, value 2
            // skips and value 0 runs.
            return;
        }
        // Passes 0 as CandidateScreen's int argument, whatever value this body received.
        CandidateActvityKt.CandidateScreen(composer, 0);
    }

    public ComposableSingletons$CandidateActvityKt$1() {
        super(2);
    }
}
