/*
 * Wires UserBlockFragment, a PageFragment over item type T, into Hilt. Either onAttach overload
 * wraps the host context once into componentContext and then runs inject(), which casts the lazily
 * built fragment component to UserBlockFragment_GeneratedInjector. The injected flag limits
 * injection to a single run. getContext, inflation and the default ViewModel factory expose
 * Hilt-aware versions to subclasses.
 */
package com.dorriza.user.ui.fragment.block;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.base.ui.fragments.PageFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserBlockFragment<T> extends PageFragment<T> implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Lazily creates one manager per fragment. The volatile field lets readers skip the lock after
   * creation, and the second check inside componentLock prevents a race from creating two
   * managers.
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
      // The wrapper is made from the context present at first call; later calls keep it, so
      // initContext is only meaningful once super.getContext() is non-null.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is raised before injecting, so both onAttach overloads, or a repeat attach,
      // inject members only once.
      injected = true;
      ((UserBlockFragment_GeneratedInjector) generatedComponent()).injectUserBlockFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach, both values are null and null is returned, matching a detached
    // fragment; otherwise callers always get the wrapped context.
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
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Guards re-attachment: an existing wrapper whose activity differs from the new one fails
    // checkState, since members injected for the first activity would otherwise outlive it.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
