/*
 * Wires LoginFragment into Hilt. Both onAttach overloads wrap the host context once into
 * componentContext and then call inject(), which takes the component from the lazily made
 * FragmentComponentManager and injects a LoginFragment through LoginFragment_GeneratedInjector.
 * The injected flag keeps that to one run. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory return Hilt-aware versions, so lookups made from the fragment
 * resolve against its own component.
 */
package com.dorriza.user.ui.fragment.login;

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

public abstract class Hilt_LoginFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Double-checked lazy creation: the volatile read avoids locking once the manager is set, and
   * rechecking under componentLock ensures concurrent first calls share one manager.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager  == null) {
      synchronized (componentLock) {
        if (componentManager  == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void inject() {
    if (!injected) {
      // Marking injected first turns every later onAttach into a no-op. The unchecked cast assumes
      // the runtime object is a LoginFragment.
      injected = true;
      ((LoginFragment_GeneratedInjector) generatedComponent()).injectLoginFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null is returned only when there is neither a host context nor an earlier wrapper; otherwise
    // the call lazily builds the wrapper and keeps returning it.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflated views receive a Hilt wrapper around the inflater's context, tied to this fragment,
    // so they can reach its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // An existing wrapper must map to the same activity being attached, or checkState fails,
    // because the fragment's injected state is bound to the first activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
