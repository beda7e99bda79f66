/*
 * Hilt_ElectionActivity casts its generated component to this interface to inject the activity
 * once.
 */
package com.teldalix.urnsimulator.ui.activity.election;

public interface ElectionActivity_GeneratedInjector {
    void injectElectionActivity(ElectionActivity electionActivity);
}
