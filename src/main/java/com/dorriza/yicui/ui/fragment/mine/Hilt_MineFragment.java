/*
 * Gives a BaseFragment subclass its Hilt injection hooks. Attaching through either onAttach
 * overload wraps the base context, then calls inject, which pulls the component from a
 * FragmentComponentManager created under a lock and hands the fragment to
 * MineFragment_GeneratedInjector at most once. The wrapped context is what getContext returns and
 * what onGetLayoutInflater builds its inflater on, and ViewModels go through Hilt's fragment
 * factory over the inherited one.
 */
package com.dorriza.yicui.ui.fragment.mine;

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

public abstract class Hilt_MineFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Read outside the lock on the fast path; volatile publishes the manager written inside the lock
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flips to true before the injector call, so later onAttach calls skip injection.
   */
  public boolean injected = false;

  public ContextWrapper componentContext;

  /**
   * @return The component manager, created on first use.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Double-checked locking: the outer test skips the lock once built, the inner one keeps a
        // racing thread from replacing the manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the creation behavior.
   *
   * @return The component manager instance to be used in {@link #componentManager()}.
   */
  public FragmentComponentManager createComponentManager() {
    // Subclasses may override this; componentManager caches whatever it returns.
    return new FragmentComponentManager(this);
  }

  public final void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * Called on attach before onCreate, allows initialization logic that happens on all fragment creation paths.
   */
  public void inject() {
    if (!injected) {
      // Marked first so that repeated attaches, or a call back into inject during injection, do
      // nothing.
      injected = true;
      ((MineFragment_GeneratedInjector) generatedComponent()).injectMineFragment((MineFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach both contexts are null and null is returned; afterwards the cached
    // wrapper is returned even once detached.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory is passed in as the delegate of Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // Context wrapping precedes inject here and in the Activity overload, so both attach paths
    // leave the same state.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views see a wrapper bound to this fragment instead of the inflater's own context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A wrapper from an earlier attach must belong to the same activity, otherwise checkState
    // throws.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
