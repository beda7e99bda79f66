/*
 * Registers ElectionViewModel with Hilt's view model support. BindsModule puts the view model into
 * a map under its fully qualified class name, and KeyModule adds that same name to a string set.
 * The two strings must stay identical for a lookup by the key to find the map entry.
 */
package com.teldalix.urnsimulator.ui.activity.election;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ElectionViewModel_HiltModules {
    /**
     * The private constructor keeps this outer class from being instantiated; only its nested
     * modules carry bindings.
     */
    private ElectionViewModel_HiltModules() {
    }

    @Module
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @StringKey("com.teldalix.urnsimulator.ui.activity.election.ElectionViewModel")
        public abstract ViewModel binds(ElectionViewModel vm);

        private BindsModule() {
        }
    }

    @Module
    public static final class KeyModule {
        @Provides
        @IntoSet
        public static String provide() {
            // Must equal the @StringKey on BindsModule.binds exactly.
            return "com.teldalix.urnsimulator.ui.activity.election.ElectionViewModel";
        }

        private KeyModule() {
        }
    }
}
