/*
 * Injection entry point that a generated component implements for UrnActivity.
 */
package com.teldalix.urnsimulator.ui.activity.urn;

public interface UrnActivity_GeneratedInjector {
    void injectUrnActivity(UrnActivity urnActivity);
}
