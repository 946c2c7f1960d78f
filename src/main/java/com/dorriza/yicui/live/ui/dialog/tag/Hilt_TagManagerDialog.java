/*
 * Adds dependency injection to the tag manager bottom dialog. A lazily and thread-safely created
 * FragmentComponentManager provides the component. onAttach first builds a fragment-bound context
 * wrapper, then injects the TagManagerDialog fields once. getContext and onGetLayoutInflater
 * return wrapped contexts, and the default view model factory is wrapped to build injected view
 * models.
 */
package com.dorriza.yicui.live.ui.dialog.tag;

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

public abstract class Hilt_TagManagerDialog extends BaseBottomDialog implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * volatile makes the unlocked first check in componentManager see a fully constructed manager
   * published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  /**
   * The second null check inside the lock stops a racing thread from replacing a manager that was
   * created while it waited.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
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

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Runs only while the wrapper is null, so the wrapper keeps the first context it was given.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // super.onAttach(context) may already have injected through onAttach(Activity); the injected
    // flag makes this call harmless.
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // On the first attach the wrapper is null and the check passes; attaching to a different
    // activity later throws IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && contextWrapper == null) {
      // Returns null before attach rather than wrapping a missing context; otherwise the wrapper
      // is built on demand.
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public void inject() {
    // Setting the flag first keeps re-entrant calls from injecting twice.
    if (!injected) {
      injected = true;
      ((TagManagerDialog_GeneratedInjector) generatedComponent()).injectTagManagerDialog(((TagManagerDialog) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Views inside this dialog that ask for view models get the wrapped factory; models it does
    // not build fall back to the given default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
