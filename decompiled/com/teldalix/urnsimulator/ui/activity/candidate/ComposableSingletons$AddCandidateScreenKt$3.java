/*
 * Provides a two-argument body with no receiver that passes the question "Deseja cortar a imagem
 * selecionada?" to o1_2.b. It uses the h style from the r1_2.a value and FontWeight.v. It is
 * wrapped once as lambda_3 by ComposableSingletons$AddCandidateScreenKt.
 */
package com.teldalix.urnsimulator.ui.activity.candidate;

import F0.TextStyle;

import I.o1_2;
import I.q1;
import I.r1_2;

import K0.FontWeight;

import L.Composer;
import L.ComposerImpl;

import L3.Unit;

import Y3.Function2;

import Z3.Lambda;

final class ComposableSingletons$AddCandidateScreenKt$3 extends Lambda implements Function2 {
    public static final ComposableSingletons$AddCandidateScreenKt$3 INSTANCE = new ComposableSingletons$AddCandidateScreenKt$3();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer it, int value) {
        // Skip recomposition when nothing changed
        if ((value & 11) == 2 && ((ComposerImpl) it).getSkipping()) {
            ((ComposerImpl) it).skipToGroupEnd();
            // The mask here is 11, not 81, because there is no receiver. For example, value 2
            // gives 2 & 11 = 2 and skips, while value 3 gives 3 and runs.
            return;
        }
        TextStyle style = ((q1) ((ComposerImpl) it).consume(r1_2.a)).h;
        // Unlike the two button bodies, it leaves the third argument at 0L, sets FontWeight.v in
        // sixth place, and passes 196614 and 65502 as the trailing ints.
        o1_2.b("Deseja cortar a imagem selecionada?", null, 0L, 0L, null, FontWeight.v, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, it, 196614, 0, 65502);
    }

    public ComposableSingletons$AddCandidateScreenKt$3() {
        super(2);
    }
}
