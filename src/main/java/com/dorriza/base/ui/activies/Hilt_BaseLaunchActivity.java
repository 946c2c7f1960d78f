/*
 * Injects BaseLaunchActivity's fields through Hilt once the activity has a context. The
 * constructor registers a listener that calls inject(). inject() gets the activity component from
 * an ActivityComponentManager that is built on first use, and passes the activity to it. The
 * injected flag makes every later call do nothing.
 */
package com.dorriza.base.ui.activies;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of BaseLaunchActivity that injects its dependencies once a context is available.
 */
public abstract class Hilt_BaseLaunchActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager() sees a manager that another
   * thread has already published.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_BaseLaunchActivity() {
    super();
    // The listener fires during ComponentActivity.onCreate, so fields are injected before a
    // subclass's code after super.onCreate() reads them.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(
      new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      }
    );
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock because two threads can both pass the first check; only the
        // first one to enter creates the manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a second context callback or a direct call does not
      // inject twice.
      injected = true;
      ((BaseLaunchActivity_GeneratedInjector) generatedComponent()).injectBaseLaunchActivity(UnsafeCasts.<BaseLaunchActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
      this, super.getDefaultViewModelProviderFactory());
  }
}
