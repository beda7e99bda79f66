package com.teldalix.urnsimulator.ui.activity.candidate;

import android.os.Bundle;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt injects this activity from the generated base class, which runs injection as soon as the
 * context becomes available.
 */
@AndroidEntryPoint
public final class CandidateActivity extends com.teldalix.urnsimulator.ui.activity.candidate.Hilt_CandidateActivity {
    public static final int $stable = 0;
    
    public CandidateActivity() {
        super();
    }
    
    @java.lang.Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // super.onCreate must run first, because the base class sets up its saved-state holder
        // there.
        super.onCreate(savedInstanceState);
        CandidateActvityKt.setCandidateContent(this);
    }
}
