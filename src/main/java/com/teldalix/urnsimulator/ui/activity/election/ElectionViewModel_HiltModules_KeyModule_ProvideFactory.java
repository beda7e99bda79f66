/*
 * Exposes KeyModule.provide() as a Dagger factory for the view model's key string. create()
 * returns one shared instance kept in InstanceHolder. Both get() and the static provide() call the
 * module method and pass its result through a non-null check.
 */
package com.teldalix.urnsimulator.ui.activity.election;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ElectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    /**
     * The JVM initializes this nested class on first use, so the shared factory is created when
     * instance() is first called.
     */
    public static final class InstanceHolder {
        private static final ElectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ElectionViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static ElectionViewModel_HiltModules_KeyModule_ProvideFactory instance() {
            return INSTANCE;
        }
    }

    public static ElectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.instance();
    }

    public static String provide() {
        // A null result from the module method fails here instead of entering the graph.
        return Preconditions.checkNotNullFromProvides(ElectionViewModel_HiltModules.KeyModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
