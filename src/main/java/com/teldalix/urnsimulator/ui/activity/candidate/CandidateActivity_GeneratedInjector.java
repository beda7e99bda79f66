/*
 * Hilt_CandidateActivity.inject casts the generated component to this interface to inject the
 * activity.
 */
package com.teldalix.urnsimulator.ui.activity.candidate;

public interface CandidateActivity_GeneratedInjector {
    
    void injectCandidateActivity(CandidateActivity candidateActivity);
}
