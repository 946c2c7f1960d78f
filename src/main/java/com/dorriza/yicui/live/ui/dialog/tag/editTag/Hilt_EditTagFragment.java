/*
 * Base class for EditTagFragment that gives a PageFragment, with its type parameter passed
 * through, a Hilt component. Attaching wraps the host context and then injects once via
 * EditTagFragment_GeneratedInjector, using a FragmentComponentManager that is created lazily and
 * kept. getContext, layout inflation and the view model factory all route through Hilt's fragment
 * helpers. The context wrapper is made before injection in both attach paths.
 */
package com.dorriza.yicui.live.ui.dialog.tag.editTag;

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

public abstract class Hilt_EditTagFragment<T> extends PageFragment<T> implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * Written once under componentLock. volatile lets readers skip the lock once it is set.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards injection so it runs at most once per instance.
   */
  public boolean injected = false;

  /**
   * Get the ComponentManager.
   */
  public final FragmentComponentManager componentManager() {
    // With double-checked locking, concurrent first callers still produce a single manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void ensureComponentContext() {
    // After the first wrap, componentContext is kept, so every later call returns the same
    // wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void injectEditTagFragment() {
    if (!injected) {
      // Setting the flag first means re-entry during injection cannot inject again.
      injected = true;
      ((EditTagFragment_GeneratedInjector) generatedComponent()).injectEditTagFragment((EditTagFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A null result happens only when there is no host context and no earlier wrap.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the default factory to Hilt, which returns the factory this fragment's view models
    // use.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();

    injectEditTagFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater is rebuilt from a wrapped context bound to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Attaching to a different activity than the one recorded in the existing wrapper fails this
    // check.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectEditTagFragment();
  }
}
