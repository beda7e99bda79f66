/*
 * Emits the fixed instruction text shown above the candidate choices, as a three-argument lambda
 * whose first argument is the item scope. ComposableSingletons$ElectionActivityKt wraps its single
 * shared INSTANCE, so the same object is reused wherever that lambda is read.
 */
package com.teldalix.urnsimulator.ui.activity.election;

import I.o1_2;
import I.q1;
import I.r1_2;

import L.n_2;
import L.r_2;

import L3.v_2;

import Y3.f_2;

import Z3.k_2;
import Z3.l_2;

import androidx.compose.foundation.layout.b_2;

import u.c_2;

final class SelectCandidatesLabel extends l_2 implements f_2 {
    public static final SelectCandidatesLabel INSTANCE = new SelectCandidatesLabel();

    public SelectCandidatesLabel() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument must be a Number; its int value carries the change flags tested in
        // the typed invoke.
        invoke((c_2) obj, (n_2) obj2, ((Number) obj3).intValue());
        return v_2.a;
    }

    public final void invoke(c_2 item, n_2 composer, int i) {
        k_2.f(item, "$this$item");
        // When the flag test and B() both hold, only Q() runs and the text is not emitted again.
        if ((i & 81) == 16 && ((r_2) composer).B()) {
            ((r_2) composer).Q();
        } else {
            // The text uses style e from r1_2.a and a modifier built by b_2.j with 20 as its
            // fourth value.
            o1_2.b("Selecione os candidatos que irão concorrer nesta eleição.", b_2.j(X.n_2.b, 0.0F, 0.0F, 0.0F, 20, 7), 0L, 0L, null, K0.k_2.v, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((q1) ((r_2) composer).l(r1_2.a)).e, composer, 196662, 0, 65500);
        }
    }
}
