/*
 * Wires dependency injection into ContentActivity on top of BasePathFragmentActivity. The
 * constructor registers a context listener, and once the context becomes available that listener
 * calls inject. inject lazily builds an ActivityComponentManager, asks it for the component, casts
 * the component to ContentActivity_GeneratedInjector and passes the activity in. Injection happens
 * once, and view model creation goes through a factory that wraps the default one.
 */
package com.dorriza.yicui.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorriza.ui.activity.BasePathFragmentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of ContentActivity that injects its dependencies once a context is available.
 */
public abstract class Hilt_ContentActivity extends BasePathFragmentActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Created lazily; volatile so that a thread which sees it non-null also sees the fully built
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ContentActivity() {
    super();
    // Registering in the constructor puts the listener in place before the context is attached.
    registerInjectionListener();
  }

  // Register the OnContextAvailableListener that performs the injection.
  public final void registerInjectionListener() {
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

  // Injects this activity only once.
  public void inject() {
    if (!injected) {
      injected = true;
      ((ContentActivity_GeneratedInjector) generatedComponent()).injectContentActivity(UnsafeCasts.unsafeCast(this));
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
