/*
 * Supplies the view model's key string for the Hilt key module. The single factory instance is
 * held in a nested holder class.
 */
package com.teldalix.urnsimulator.ui.activity.electionresults;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ElectionResultsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ElectionResultsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, which is created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null. Otherwise it passes the key
    // string through unchanged.
    return Preconditions.checkNotNullFromProvides(ElectionResultsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ElectionResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ElectionResultsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
