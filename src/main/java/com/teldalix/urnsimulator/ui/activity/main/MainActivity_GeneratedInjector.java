/*
 * Declares the method through which Hilt_MainActivity.inject injects a MainActivity.
 */
package com.teldalix.urnsimulator.ui.activity.main;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
