package com.teldalix.urnsimulator.ui.activity.candidate;

/**
 * Hilt's component implements this interface. The base class casts its generated component to it
 * in order to inject.
 */
public abstract interface CandidateActivity_GeneratedInjector {
    
    public abstract void injectCandidateActivity(com.teldalix.urnsimulator.ui.activity.candidate.CandidateActivity candidateActivity);
}
