/*
 * Base for a fragment-based input cell that gives it a lazily created Hilt component manager, a
 * wrapped context and one-time member injection. On attach, super.onAttach runs first, the wrapper
 * is built from the now-present base context, and members are injected through the component from
 * componentManager(). Inflaters and the view model factory are also routed through Hilt helpers
 * fed with this fragment.
 */
package com.dorriza.yicui.im.ui.cell;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.im.ui.cell.input.InputCell;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ImInputCell extends InputCell implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context, null until the first attach or the first getContext call made
   * while a host exists.
   */
  public ContextWrapper componentContext;

  /**
   * volatile, so the unlocked null check in componentManager() sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Get the ComponentManager which provides access to the Hilt generated component
   * {@link ImInputCell_GeneratedInjector}.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is null, and the inner
    // check stops two threads from each creating one.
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

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void injectIfNeeded() {
    // The flag is set before injecting, so a repeated onAttach never injects a second time.
    if (!injected) {
      injected = true;
      ((ImInputCell_GeneratedInjector) generatedComponent()).injectImInputCell((ImInputCell) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null only when unattached with no wrapper yet; otherwise the wrapper is created on demand or
    // reused, even after the host is gone.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach must come first so that super.getContext() is non-null when the wrapper is
    // built.
    super.onAttach(context);
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes on the first attach, when no wrapper exists; throws if the existing wrapper belongs
    // to an activity other than the one now attaching.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }
}
