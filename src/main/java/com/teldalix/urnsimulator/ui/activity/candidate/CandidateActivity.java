/*
 * Activity entry point: after the superclass onCreate prepares the saved-state holder, it passes
 * itself to CandidateActvityKt.setCandidateContent.
 */
package com.teldalix.urnsimulator.ui.activity.candidate;

import android.os.Bundle;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class CandidateActivity extends Hilt_CandidateActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CandidateActvityKt.setCandidateContent(this);
    }
}
