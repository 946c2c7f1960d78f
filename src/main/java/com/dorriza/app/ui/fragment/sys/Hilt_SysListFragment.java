/*
 * Base for SysListFragment that, on attach, wraps the host context, lazily builds one
 * FragmentComponentManager, and injects the fragment once through
 * SysListFragment_GeneratedInjector. getContext and the layout inflater both return the wrapped
 * context, and the component also supplies the default ViewModel factory.
 */
package com.dorriza.app.ui.fragment.sys;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.base.ui.fragments.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SysListFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once from the host context and then reused; null until the first attach or getContext
   * call that has a host.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile so other threads see the manager fully constructed once the double-checked creation
   * in componentManager sets it.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Flipped before injecting, so a second onAttach, through either overload, skips injection.
   */
  public boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null only when there is neither a host context nor an earlier wrapper.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    attachContext();
    return componentContext;
  }

  public final void attachContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    attachContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Throws IllegalStateException if the stored wrapper resolves to another activity than the one
    // being attached.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    attachContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflated views receive the same component-aware wrapper that getContext returns.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SysListFragment_GeneratedInjector) generatedComponent()).injectSysListFragment((SysListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()  {
    // The superclass factory is passed in as the fallback for Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
