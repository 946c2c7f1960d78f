/*
 * Connects a ModuleCell subclass to a Hilt fragment component for AppModuleCell. A lazily created
 * manager holds the component. On attach the fragment builds a single context wrapper and injects
 * once through AppModuleCell_GeneratedInjector. That wrapper is returned as the fragment's
 * context, and the inflater and view model factory are wrapped so views and view models find this
 * fragment's component.
 */
package com.dorriza.yicui.app.ui.cell;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.app.ui.cell.module.ModuleCell;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppModuleCell extends ModuleCell implements GeneratedComponentManagerHolder {
  /**
   * Must stay volatile, or the unlocked first check in componentManager() could see a partly
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Used only to serialize creation of the first manager.
   */
  public final Object componentLock = new Object();

  public ContextWrapper componentContext;

  /**
   * Set to true before the injector is called, so injection runs at most once even if attach
   * repeats.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    // componentManager() calls this at most once per instance.
    return new FragmentComponentManager(this);
  }

  /**
  * @return The component manager of this fragment, created only once.
  */
  public final FragmentComponentManager componentManager() {
    // Once a manager exists, calls return without locking. The inner check handles two threads
    // that both saw null, so only one creates a manager.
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
      // Built from the superclass context; this class's getContext() would come back here.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Null is returned only before any wrapper exists; after that the wrapper is returned even if
    // the host context is gone.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }

    initComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((AppModuleCell_GeneratedInjector) generatedComponent()).injectAppModuleCell(UnsafeCasts.<AppModuleCell>unsafeCast(this));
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
    // The superclass attach runs first, so the host context can be wrapped.
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context that also refers to this fragment.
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
    // Passing the check above on a reattach means the same activity, so the existing wrapper is
    // kept.
    initComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Only view models set up for Hilt come from the component; the rest use the superclass
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
