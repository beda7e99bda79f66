/*
 * Factory for KeyModule's key string. Both get() and provide() return KeyModule.provide() after
 * checkNotNullFromProvides, which throws if that value is null. create() returns the single
 * instance held in InstanceHolder, which is built when that nested class is first loaded.
 */
package com.teldalix.urnsimulator.ui.activity.candidate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CandidateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CandidateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CandidateViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final CandidateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CandidateViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CandidateViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
