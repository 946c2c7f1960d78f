/*
 * Sets up dependency injection for the application: it owns the manager that builds the singleton
 * component from this Application's context, exposes that component through the holder interface,
 * and injects App's own members at startup before BaseApp's onCreate runs.
 */
package com.dorriza.yicui;

import com.dorriza.base.BaseApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_App extends BaseApp implements GeneratedComponentManagerHolder {
  /**
   * The builder runs inside the supplier, so the component is built by the manager when it is
   * requested rather than while this field is being initialised.
   */
  public final ApplicationComponentManager applicationComponentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerApp_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
              .build();
    }
  });

  /**
   * Both accessors return the same manager instance.
   */
  public GeneratedComponentManager componentManager() {
    return componentManager_2();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  public final ApplicationComponentManager componentManager_2() {
    return applicationComponentManager;
  }

  @Override
  public void onCreate() {
    // Generated component must be injected before Application.onCreate() in case the application
    // initialize something with injected classes.
    ((App_GeneratedInjector) generatedComponent()).inject((App) UnsafeCasts.unsafeCast(this));
    // Calling super only after injection means BaseApp's onCreate already sees App's injected
    // fields set.
    super.onCreate();
  }
}
