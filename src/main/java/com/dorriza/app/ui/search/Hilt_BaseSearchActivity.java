/*
 * Base for BaseSearchActivity that registers a context-available listener in its constructor, so
 * injection runs as soon as the activity has a context. A lazily built ActivityComponentManager
 * supplies the component, which is cast to BaseSearchActivity_GeneratedInjector for one-time
 * injection, and the same component also backs the default ViewModel factory.
 */
package com.dorriza.app.ui.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorriza.base.ui.activies.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseSearchActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile for the double-checked creation in getActivityComponentManager, so other threads see
   * a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the injector call, so a repeated context callback does not inject twice.
   */
  public boolean injected = false;

  public Hilt_BaseSearchActivity() {
    addContextListener();
  }

  /**
   * Injects the activity once its context becomes available.
   */
  public final void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager getActivityComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createActivityComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createActivityComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((BaseSearchActivity_GeneratedInjector) generatedComponent()).injectBaseSearchActivity((BaseSearchActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()  {
    // Hilt's activity factory is used, with the superclass factory as its fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
