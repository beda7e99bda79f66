/*
 * Serves as the Application base class that owns the app-wide component manager and injects the
 * application once, at startup. The manager creates the component on demand and returns it from
 * generatedComponent.
 */
package app.di;

import android.app.Application;

import com.teldalix.urnsimulator.MainApplication;

import app.service.ServiceComponentBuilderImpl;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltApplicationBase extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager	 componentManager = new ApplicationComponentManager(new ServiceComponentBuilderImpl(this));

  private boolean	 injected = false;

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(), so code after super.onCreate() in a subclass already
    // sees an injected application.
    hiltInternalInject();
    super.onCreate();
  }

  public void hiltInternalInject() {
    // The flag makes repeat calls do nothing, so the application is injected at most once even if
    // hiltInternalInject is also called directly.
    if (!injected) {
      injected = true;
      // The application has no members to inject.
      ((MainApplication_GeneratedInjector) generatedComponent()).injectMainApplication(UnsafeCasts.<MainApplication>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }
}
