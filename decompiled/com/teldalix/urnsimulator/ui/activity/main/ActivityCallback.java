/*
 * Implements d_2 by routing each value given to b, together with the stored callback, to
 * MainActivity.forwardAppUpdateResult when caseIndex is 0 and to forwardResumeUpdateResult for any
 * other index.
 */
package com.teldalix.urnsimulator.ui.activity.main;

import Y3.c_2;

import s3.d_2;

public final class ActivityCallback implements d_2 {
    public final int caseIndex;
    public final c_2 callback;

    public ActivityCallback(int caseIndex, c_2 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    @Override
    public final void b(Object value) {
        switch (caseIndex) {
            case 0:
                MainActivity.forwardAppUpdateResult(callback, value);
                return;
            default:
                MainActivity.forwardResumeUpdateResult(callback, value);
                return;
        }
    }
}
