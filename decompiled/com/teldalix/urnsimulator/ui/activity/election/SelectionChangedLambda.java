/*
 * Forwards a boolean selection value unchanged to onSelectionChanged. CandidateItem's checkbox
 * uses it as its change handler.
 */
package com.teldalix.urnsimulator.ui.activity.election;

import L3.v_2;

import Y3.c_2;

import Z3.l_2;

final class SelectionChangedLambda extends l_2 implements c_2 {
    final c_2 $onSelectionChanged;

    public SelectionChangedLambda(c_2 function1) {
        super(1);
        this.$onSelectionChanged = function1;
    }

    @Override
    public Object invoke(Object obj) {
        // A null argument fails when the Boolean is unboxed, and any other type fails at the cast,
        // before the callback runs.
        invoke(((Boolean) obj).booleanValue());
        return v_2.a;
    }

    public final void invoke(boolean selected) {
        this.$onSelectionChanged.invoke(selected);
    }
}
