/*
 * Connects the console bottom dialog to Hilt. On attach it wraps the host context, lazily builds
 * one FragmentComponentManager, and casts that manager's component to
 * ConsoleDialog_GeneratedInjector to fill the dialog's fields at most once. getContext and the
 * layout inflater both return contexts tied to this fragment. View models come from Hilt's
 * fragment factory, which falls back to the base factory.
 */
package com.dorriza.live.ui.room.dialog.console;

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

public abstract class Hilt_ConsoleDialog extends BaseBottomDialog implements GeneratedComponentManagerHolder {
  /**
   * Wrapped context that getContext returns. It is built on the first attach or the first
   * getContext call, is never cleared, and so survives detach.
   */
  public ContextWrapper contextWrapper;

  /**
   * Volatile, so the unlocked first check in componentManager sees a manager that another thread
   * has fully built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call injectIfNeeded, so this flag limits injection to a single run.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only when nothing has been attached yet. After detach, super.getContext() is
    // null but the saved wrapper is still returned.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * Creates a new FragmentComponentManager for this class.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Get the FragmentComponentManager for this class, this will create a new instance if one is not already created.
   */
  public final FragmentComponentManager componentManager() {
    // The lock is taken only while the field is still null, and the second check stops two racing
    // threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((ConsoleDialog_GeneratedInjector) generatedComponent()).injectConsoleDialog(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException when a wrapper already exists for a different activity, meaning
    // the same instance was attached to a new host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }
}
