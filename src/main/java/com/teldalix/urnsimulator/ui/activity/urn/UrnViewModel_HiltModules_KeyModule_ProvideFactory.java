package com.teldalix.urnsimulator.ui.activity.urn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This factory holds no state, so InstanceHolder keeps a single shared instance. provide() gives
 * the key under which UrnViewModel is registered.
 */
public final class UrnViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
        private static final UrnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UrnViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static UrnViewModel_HiltModules_KeyModule_ProvideFactory instance() {
            return INSTANCE;
        }
    }

    public static UrnViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.instance();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides("com.teldalix.urnsimulator.ui.activity.urn.UrnViewModel");
    }

    @Override
    public String get() {
        return provide();
    }
}
