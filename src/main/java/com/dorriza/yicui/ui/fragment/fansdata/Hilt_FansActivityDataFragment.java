/*
 * Hooks a PageFragment subclass into Hilt injection. Either onAttach overload first wraps the base
 * context with initContext, then calls inject, which takes the component from a lazily built
 * FragmentComponentManager and passes the fragment to FansActivityDataFragment_GeneratedInjector
 * at most once per instance. getContext and onGetLayoutInflater hand out that wrapped context, and
 * the default ViewModel factory is Hilt's fragment factory with the inherited factory as its
 * delegate.
 */
package com.dorriza.yicui.ui.fragment.fansdata;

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

public abstract class Hilt_FansActivityDataFragment<T> extends PageFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager written inside the lock is fully visible to threads that read it on the
   * unlocked fast path.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so a second onAttach does not inject the fragment again.
   */
  public boolean injected = false;

  /**
   * Built once from the first non-null base context and kept afterwards; getContext returns it
   * instead of the base context.
   */
  public ContextWrapper componentContext;

  /**
   * @return The component manager, created on first use.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check inside the lock stops two threads that both saw null from each creating
        // a manager.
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
      // Set before the injector call, so a re-entrant or later inject returns at once.
      injected = true;
      ((FansActivityDataFragment_GeneratedInjector) generatedComponent()).injectFansActivityDataFragment((FansActivityDataFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null only before the first attach; once the wrapper exists it is returned even if the base
    // context has become null.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // Both onAttach overloads run this same pair; the null check in initContext and the injected
    // flag make repeats do nothing.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context wrapped for this fragment rather than the
    // inflater's plain context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // On the first attach componentContext is null and the check passes; on a later attach the old
    // wrapper must resolve to the same activity, or checkState throws with this message.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
