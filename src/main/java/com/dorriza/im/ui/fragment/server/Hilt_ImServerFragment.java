/*
 * Injects an ImServerFragment through Hilt's FragmentComponentManager, which componentManager
 * creates once under a lock. On attach, the host context is wrapped in a component-aware
 * ContextWrapper, and the component, cast to ImServerFragment_GeneratedInjector, injects the
 * fragment's members once. getContext and onGetLayoutInflater hand out wrapped contexts so that
 * lookups reach this fragment's component. The default ViewModel factory is Hilt's, with the base
 * class's factory as its fallback.
 */
package com.dorriza.im.ui.fragment.server;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.ui.fragment.page.BasePageFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ImServerFragment<T> extends BasePageFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked first read in componentManager sees a fully built manager; it
   * stays null until first requested.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  // Whether member injection has already run.
  public boolean injected = false;

  /**
   * Set once by initializeComponentContext and then reused, even after the base context is gone.
   */
  public ContextWrapper componentContext;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only when nothing is attached and no wrapper exists yet; once the wrapper
    // exists, it is returned even if the base context is null.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Lazily wraps the base context so that it belongs to this fragment's component.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from building
      // two managers.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Performs member injection, at most once.
   */
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated or nested call, such as the second
      // onAttach overload, does nothing.
      injected = true;
      // The component must implement this injector interface, or the cast throws
      // ClassCastException.
      ImServerFragment_GeneratedInjector injector = ((ImServerFragment_GeneratedInjector) generatedComponent());
      ImServerFragment uncheckedFragment = UnsafeCasts.unsafeCast(this);
      injector.injectImServerFragment(uncheckedFragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a wrapper already exists for a different activity, so
    // reattaching to a new host is rejected.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context tied to this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
