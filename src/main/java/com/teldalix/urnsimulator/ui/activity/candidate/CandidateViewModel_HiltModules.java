/*
 * Hilt module pair for CandidateViewModel. BindsModule puts the view model into a ViewModel map
 * under its fully qualified class name, and KeyModule adds that same name to a string set. The two
 * strings must stay identical for the map entry and the key set to line up.
 */
package com.teldalix.urnsimulator.ui.activity.candidate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CandidateViewModel_HiltModules {
  private CandidateViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.teldalix.urnsimulator.ui.activity.candidate.CandidateViewModel")
    public abstract ViewModel binds(CandidateViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.teldalix.urnsimulator.ui.activity.candidate.CandidateViewModel";
    }
  }
}
