/*
 * Adapts the lifecycle module's factory method to the Provider interface so that the retained
 * component can wrap it in DoubleCheck.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import javax.inject.Provider;

/**
 * Supplies the activity-retained lifecycle from Hilt's lifecycle module.
 */
public final class ActivityRetainedLifecycleProvider implements Provider<ActivityRetainedLifecycle> {

  @Override
  public ActivityRetainedLifecycle get() {
    // Keeps no cache itself; reuse of one lifecycle comes from the DoubleCheck wrapper in
    // ActivityRetainedComponentImpl.
    return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
        .provideActivityRetainedLifecycle();
  }
}
