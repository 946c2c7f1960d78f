/*
 * Hooks FastBuyDialog into Hilt's fragment component on top of BaseDialogFragment. Either onAttach
 * overload wraps the host context once and then calls inject(), which takes the component from the
 * lazily built FragmentComponentManager and passes this dialog to FastBuyDialog_GeneratedInjector.
 * getContext() and onGetLayoutInflater() hand out wrapped contexts, and view models are created
 * through Hilt's fragment factory. Each instance keeps its own wrapper, injected flag and manager.
 */
package com.dorriza.live.ui.room.dialog.buy;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.base.ui.dialog.BaseDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FastBuyDialog extends BaseDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapped host context, built on first need and then reused for the life of this instance.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set before the injector runs, so a second onAttach never injects twice.
   */
  public boolean injected;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Double-checked locking: the volatile read skips the lock once the manager exists, and the
   * second check under componentLock stops two threads from each building one.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock)  {
        if (componentManager == null)  {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Only the first call builds the wrapper, so later calls keep the context from the first attach.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * Hilt injects the Hilt_FastBuyDialog if it has not already been injected.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((FastBuyDialog_GeneratedInjector) generatedComponent()).injectFastBuyDialog(UnsafeCasts.<FastBuyDialog>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only before any attach; once a wrapper exists it is returned even if the
    // fragment's own context is gone.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Fails when the dialog is attached again to a different activity.
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The wrapper is read before ensureContextWrapper so one left from an earlier attach can be
    // compared with the new activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Builds a new wrapper around the parent inflater's context on every call instead of reusing
    // contextWrapper.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }
}
