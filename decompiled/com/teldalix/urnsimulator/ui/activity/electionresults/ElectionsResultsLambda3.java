/*
 * Draws the "Excluir" (Delete) label inside a text button scope. Its color is read from the
 * composer through N_2.a at call time and passed as the third argument of o1_2.b.
 */
package com.teldalix.urnsimulator.ui.activity.electionresults;

import I.L_2;
import I.N_2;
import I.o1_2;

import L.d1_2;
import L.n_2;
import L.r_2;

import L3.v_2;

import Y3.f_2;

import Z3.k_2;
import Z3.l_2;

import t.J_2;

final class ElectionsResultsLambda3 extends l_2 implements f_2 {

    public static final ElectionsResultsLambda3 INSTANCE = new ElectionsResultsLambda3();

    @Override
    public Object invoke(Object textButtonScope, Object composer, Object changed) {
        invoke((J_2) textButtonScope, (n_2) composer, ((Number) changed).intValue());
        return v_2.a;
    }

    public final void invoke(J_2 $this$TextButton, n_2 composer, int $changed) {
        // The receiver must not be null; k_2.f is given the name "$this$TextButton" to check it.
        k_2.f($this$TextButton, "$this$TextButton");
        // Drawing is skipped only when the masked bits equal 16 and B() is true. For example, 48 &
        // 81 gives 16, so it may skip.
        if ((($changed & 81) == 16) && ((r_2) composer).B()) {
            ((r_2) composer).Q();
            return;
        }
        String str = "Excluir";
        d1_2 localContentColor = N_2.a;
        long tint = ((L_2) ((r_2) composer).l(localContentColor)).w;
        o1_2.b(str, null, tint, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0,
                0, null, null, composer, 6, 0, 131066);
    }

    public ElectionsResultsLambda3() {
        super(3);
    }

}
