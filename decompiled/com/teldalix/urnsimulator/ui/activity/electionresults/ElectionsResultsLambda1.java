/*
 * Draws the prompt line that asks the user to pick the election whose result count they want to
 * see. It runs as a three-argument item lambda: it checks the receiver, may skip drawing, and
 * otherwise passes a modifier and a style read from the composer to o1_2.b.
 */
package com.teldalix.urnsimulator.ui.activity.electionresults;

import F0.J_2;

import I.o1_2;
import I.q1;
import I.r1_2;

import L.d1_2;
import L.n_2;
import L.r_2;

import L3.v_2;

import X.q_2;

import Y3.f_2;

import Z3.k_2;
import Z3.l_2;

import androidx.compose.foundation.layout.b_2;

import u.c_2;

final class ElectionsResultsLambda1 extends l_2 implements f_2 {

    public static final ElectionsResultsLambda1 INSTANCE = new ElectionsResultsLambda1();

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        invoke((c_2) item, (n_2) composer, ((Number) changed).intValue());
        return v_2.a;
    }

    public final void invoke(c_2 item, n_2 composer, int $changed) {
        k_2.f(item, "$this$item");
        // Drawing is skipped only when the masked bits equal 16 and B() is true. For example, 18 &
        // 81 gives 16 and may skip, while 17 & 81 gives 17 and always draws.
        if ((($changed & 81) == 16) && ((r_2) composer).B()) {
            ((r_2) composer).Q();
            return;
        }
        q_2 modifier = b_2.j(X.n_2.b, 0, 0, 0, 15, 7);
        d1_2 localTypography = r1_2.a;
        // The style comes from the composer at call time through the r1_2.a key, so the text
        // follows whatever value is in scope there.
        J_2 composableLambda2 = ((q1) ((r_2) composer).l(localTypography)).f;
        o1_2.b("Selecione a eleição que você deseja ver a apuração dos resultados", modifier, 0L,
                0L, null, K0.k_2.v, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composableLambda2, composer, 196662, 0, 65500);
    }

    public ElectionsResultsLambda1() {
        super(3);
    }

}
