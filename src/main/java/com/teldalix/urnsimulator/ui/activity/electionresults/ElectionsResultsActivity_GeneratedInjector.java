/*
 * Hook that the generated component implements so it can inject an ElectionsResultsActivity.
 */
package com.teldalix.urnsimulator.ui.activity.electionresults;

public interface ElectionsResultsActivity_GeneratedInjector {
    void injectElectionsResultsActivity(ElectionsResultsActivity electionsResultsActivity);
}
