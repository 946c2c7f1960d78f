/*
 * Injects an ImSessionListFragment by way of a FragmentComponentManager, which is created lazily
 * and only once. Attaching wraps the host context for this fragment's component and then injects
 * members through ImSessionListFragment_GeneratedInjector, guarded so that it happens once. Later
 * context, inflater and ViewModel factory requests are routed through that component, with
 * BaseFragment's own factory used as Hilt's fallback.
 */
package com.dorriza.im.ui.fragment.session;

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

public abstract class Hilt_ImSessionListFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile, paired with componentManagerLock, so that double-checked creation publishes a
   * complete manager to every thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  // Whether member injection has already run.
  public boolean injected = false;

  /**
   * Null until the first attach or the first getContext call with a live base context; after that,
   * the same wrapper is kept.
   */
  public ContextWrapper componentContext;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, both sources are null and the result is null; after attach, the wrapper is
    // built if needed and returned.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Lazily wraps the base context so that it belongs to this fragment's component.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock because another thread may have created the manager while
        // this one waited.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Performs member injection, at most once.
   */
  public void inject() {
    if (!injected) {
      // Marking this before the injector runs means that a call reached again during attach, for
      // example through both onAttach overloads, skips injection.
      injected = true;
      // This cast throws ClassCastException if the component does not implement
      // ImSessionListFragment_GeneratedInjector.
      ImSessionListFragment_GeneratedInjector injector = ((ImSessionListFragment_GeneratedInjector) generatedComponent());
      ImSessionListFragment uncheckedFragment = UnsafeCasts.unsafeCast(this);
      injector.injectImSessionListFragment(uncheckedFragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when no wrapper exists yet or when the wrapper's activity is this same activity;
    // otherwise it throws IllegalStateException.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets inflated views reach this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
