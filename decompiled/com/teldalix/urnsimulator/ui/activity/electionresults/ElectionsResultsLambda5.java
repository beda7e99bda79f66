/*
 * Draws the "Excluir Eleição" (Delete Election) title text with default arguments. It is a
 * two-argument lambda and has no receiver to check.
 */
package com.teldalix.urnsimulator.ui.activity.electionresults;

import I.o1_2;

import L.n_2;
import L.r_2;

import L3.v_2;

import Y3.e_2;

import Z3.l_2;

final class ElectionsResultsLambda5 extends l_2 implements e_2 {

    public static final ElectionsResultsLambda5 INSTANCE = new ElectionsResultsLambda5();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((n_2) composer, ((Number) changed).intValue());
        return v_2.a;
    }

    public final void invoke(n_2 composer, int $changed) {
        // The masked bits must equal 2 and B() must return true for drawing to be skipped. For
        // example, 10 & 11 gives 10, so it draws.
        if (((($changed & 11) == 2) && ((r_2) composer).B())) {
            ((r_2) composer).Q();
            return;
        }
        o1_2.b("Excluir Eleição", null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070);
    }

    public ElectionsResultsLambda5() {
        super(2);
    }
}
