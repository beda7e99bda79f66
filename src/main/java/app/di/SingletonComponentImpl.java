/*
 * Implements the root component, which holds the application context module and the single
 * database provider. Activity-retained components are built from it. ViewModel components and
 * SwitchingViewModelProvider reach the database through urnDatabaseProvider here, so all
 * repositories share one database.
 */
package app.di;

import com.teldalix.urnsimulator.MainApplication;
import com.teldalix.urnsimulator.data.UrnDatabase;

import app.service.ServiceComponentBuilderImpl;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import java.util.Set;

import javax.inject.Provider;

public final class SingletonComponentImpl extends SingletonComponentBase {
  public final ApplicationContextModule applicationContextModule;

  public final SingletonComponentImpl singletonComponent = this;

  /**
   * Set once in the constructor and wrapped in DoubleCheck. The database is built on the first
   * get(), and the same instance is returned afterward to every repository.
   */
  public Provider<UrnDatabase> urnDatabaseProvider;

  public SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    this.urnDatabaseProvider = DoubleCheck.provider(new UrnDatabaseProvider(singletonComponent));
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // An empty set means nothing contributes a flag, so the fragment context fix stays at its
    // default.
    return ImmutableSet.of();
  }

  @Override
  public void injectMainApplication(MainApplication mainApplication) {
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilderImpl(singletonComponent);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilderImpl();
  }
}
