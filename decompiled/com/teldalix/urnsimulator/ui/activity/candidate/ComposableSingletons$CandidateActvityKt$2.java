/*
 * Provides a two-argument body that passes the shared FillElement c_2.c and a color-valued field
 * read from the composer to i1_2.a. It also passes lambda_1 from the same singletons holder, the
 * link that calls CandidateScreen, as the last lambda argument. It is wrapped as lambda_2.
 */
package com.teldalix.urnsimulator.ui.activity.candidate;

import I.L_2;
import I.N_2;
import I.i1_2;

import L.Composer;
import L.ComposerImpl;

import L3.Unit;

import Y3.Function2;

import Z3.Lambda;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.c_2;

final class ComposableSingletons$CandidateActvityKt$2 extends Lambda implements Function2 {
    public static final ComposableSingletons$CandidateActvityKt$2 INSTANCE = new ComposableSingletons$CandidateActvityKt$2();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int value) {
        // Skip recomposition when nothing changed
        if ((value & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
            // Same skip rule as the other two-argument bodies: value 2 skips and value 3 runs.
            return;
        }
        FillElement fillElement = c_2.c;
        // lambda_1 is fetched through INSTANCE at call time, not when the class is built. The
        // third argument is field n of the value consumed under N_2.a, and the trailing ints are
        // 12582918 and 122.
        i1_2.a(fillElement, null, ((L_2) ((ComposerImpl) composer).consume(N_2.a)).n, 0L, 0.0F, 0.0F, null, ComposableSingletons$CandidateActvityKt.INSTANCE.getLambda_1$app_release(), composer, 12582918, 122);
    }

    public ComposableSingletons$CandidateActvityKt$2() {
        super(2);
    }
}
