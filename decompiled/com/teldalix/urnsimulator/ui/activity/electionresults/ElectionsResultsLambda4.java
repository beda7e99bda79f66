/*
 * Draws the "Cancelar" (Cancel) label inside a text button scope. Unlike the delete label, it
 * passes 0L for color and reads nothing from the composer.
 */
package com.teldalix.urnsimulator.ui.activity.electionresults;

import I.o1_2;

import L.n_2;
import L.r_2;

import L3.v_2;

import Y3.f_2;

import Z3.k_2;
import Z3.l_2;

import t.J_2;

final class ElectionsResultsLambda4 extends l_2 implements f_2 {

    public static final ElectionsResultsLambda4 INSTANCE = new ElectionsResultsLambda4();

    @Override
    public Object invoke(Object textButtonScope, Object composer, Object changed) {
        invoke((J_2) textButtonScope, (n_2) composer, ((Number) changed).intValue());
        return v_2.a;
    }

    public final void invoke(J_2 $this$TextButton, n_2 composer, int $changed) {
        k_2.f($this$TextButton, "$this$TextButton");
        // Drawing is skipped only when the masked bits equal 16 and B() is true, which is the same
        // guard as the other three-argument lambdas.
        if ((($changed & 81) == 16) && ((r_2) composer).B()) {
            ((r_2) composer).Q();
            return;
        }
        o1_2.b("Cancelar", null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070);
    }

    public ElectionsResultsLambda4() {
        super(3);
    }

}
