/*
 * Registers ElectionResultsViewModel with Hilt in two parts. One module binds the view model into
 * a map of ViewModel under its class-name key, and the other adds that same key to a set of
 * strings.
 */
package com.teldalix.urnsimulator.ui.activity.electionresults;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ElectionResultsViewModel_HiltModules {
  private ElectionResultsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.teldalix.urnsimulator.ui.activity.electionresults.ElectionResultsViewModel")
    public abstract ViewModel binds(ElectionResultsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.teldalix.urnsimulator.ui.activity.electionresults.ElectionResultsViewModel";
    }
  }
}
