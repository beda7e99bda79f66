/*
 * Supplies the content of the start-election button: the text "Começar Eleição" drawn with color g
 * read from N_2.a and style h read from r1_2.a. ComposableSingletons$ElectionActivityKt wraps its
 * one shared INSTANCE.
 */
package com.teldalix.urnsimulator.ui.activity.election;

import I.L_2;
import I.N_2;
import I.o1_2;
import I.q1;
import I.r1_2;

import L.n_2;
import L.r_2;

import L3.v_2;

import Y3.f_2;

import Z3.k_2;
import Z3.l_2;

import t.J_2;

final class StartElectionLabel extends l_2 implements f_2 {
    public static final StartElectionLabel INSTANCE = new StartElectionLabel();

    public StartElectionLabel() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument must be the button scope and the third a Number whose int value
        // carries the change flags.
        invoke((J_2) obj, (n_2) obj2, ((Number) obj3).intValue());
        return v_2.a;
    }

    public final void invoke(J_2 Button, n_2 composer, int i) {
        k_2.f(Button, "$this$Button");
        // When the flag test and B() both hold, only Q() runs and the text is not emitted again.
        if ((i & 81) == 16 && ((r_2) composer).B()) {
            ((r_2) composer).Q();
        } else {
            o1_2.b("Começar Eleição", null, ((L_2) ((r_2) composer).l(N_2.a)).g, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((q1) ((r_2) composer).l(r1_2.a)).h, composer, 6, 0, 65530);
        }
    }
}
