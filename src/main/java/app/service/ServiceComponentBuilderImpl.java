package app.service;

import android.app.Service;

import app.di.HiltApplicationBase;
import app.di.SingletonComponentImpl;
import app.di.ViewComponentImpl;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

/**
 * Two roles under one name: made with the application, it is the supplier that builds the
 * singleton component; made with no argument, it builds service components.
 */
public final class ServiceComponentBuilderImpl implements ComponentSupplier, ServiceComponentBuilder {
  public HiltApplicationBase application;

  public Service service;

  public ServiceComponentBuilderImpl(HiltApplicationBase application) {
    this.application = application;
  }

  public ServiceComponentBuilderImpl() {
  }

  @Override
  public Object get() {
    return new SingletonComponentImpl(new ApplicationContextModule(application));
  }

  @Override
  public ServiceComponentBuilderImpl service(Service service) {
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public ViewComponentImpl build() {
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new ViewComponentImpl();
  }
}
