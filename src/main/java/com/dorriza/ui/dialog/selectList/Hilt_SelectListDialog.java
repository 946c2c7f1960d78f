/*
 * Sets up dependency injection for SelectListDialog when it is attached. onAttach first builds a
 * context wrapper around the host context, then inject asks the component of the lazily created
 * FragmentComponentManager to fill the dialog's fields, at most once. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views reach this
 * fragment's component. The component manager is shared state, created under a lock on first use.
 */
package com.dorriza.ui.dialog.selectList;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.ui.dialog.BaseBottomDialog;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for SelectListDialog. It sets up injection and a wrapped context when the dialog is attached.
 */
public abstract class Hilt_SelectListDialog extends BaseBottomDialog implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Double-checked locking: the volatile field is read without the lock, and the second check
   * inside the lock keeps two racing threads from creating two managers.
   */
  @Override
  public final FragmentComponentManager componentManager(  ) {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  // Creates the context wrapper once, on first use.
  public final void initializeContextWrapper() {
    // The wrapper is built from super.getContext(), so it needs the host context that attaching
    // sets.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void inject() {
    // Both onAttach overloads call this, so the flag is set before injecting, and a second call
    // does nothing.
    if (!injected) {
      injected = true;
      ((SelectListDialog_GeneratedInjector) generatedComponent()).injectSelectListDialog(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent(  ) {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach with no wrapper yet this returns null. Once the wrapper exists it is returned
    // even if the superclass context is gone.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's default factory is passed to DefaultViewModelFactories as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so super.getContext() is set before the wrapper is built from it.
    super.onAttach(context);
    initializeContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this dialog get a context wrapped around this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws if an earlier attach left a wrapper whose activity differs from this one, as happens
    // when a retained fragment is attached to a new activity.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeContextWrapper();
    inject();
  }
}
