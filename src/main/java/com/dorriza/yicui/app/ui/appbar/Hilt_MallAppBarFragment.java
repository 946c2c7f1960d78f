/*
 * Connects an AppBarFragment subclass to a Hilt fragment component for MallAppBarFragment.
 * generatedComponent creates the component manager on first use, using double-checked locking.
 * Either attach overload builds a single context wrapper and then injects through
 * MallAppBarFragment_GeneratedInjector, at most once. getContext, inflated views and view models
 * all go through this fragment's component.
 */
package com.dorriza.yicui.app.ui.appbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.app.ui.fragment.appbar.AppBarFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MallAppBarFragment extends AppBarFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked read in componentManager() sees either null or a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Only used to serialize the first creation of the manager.
   */
  public final Object componentLock = new Object();

  public ContextWrapper componentContext;

  /**
   * Set before injecting, so any later or nested inject() call does nothing.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
  * @return The component manager of this fragment, created only once.
  */
  public final FragmentComponentManager componentManager() {
    // The second null check inside the lock keeps a thread that waited on the lock from replacing
    // a manager another thread just made.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // Wraps the superclass context, since this class's getContext() calls back into this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while no host context and no wrapper exist; an existing wrapper outlives
    // detach.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }

    initComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((MallAppBarFragment_GeneratedInjector) generatedComponent()).injectMallAppBarFragment(UnsafeCasts.<MallAppBarFragment>unsafeCast(this));
    }
  }

  /**
  * {@inheritDoc}
  *
  * @param context the fragment's context.
  */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The superclass attach runs first, so super.getContext() is set when the wrapper is made.
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater carry a context tied to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  /**
  * {@inheritDoc}
  *
  * @param activity the fragment's activity.
  */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment must not be attached again to a different activity.
    Preconditions.checkState(
            componentContext == null
                    || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Reached only after the activity check, so a reattach to the same activity keeps the existing
    // wrapper.
    initComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the superclass factory for view models not set up for Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
