/*
 * Connects a FeedBackFragment subclass to a Hilt fragment component. On attach it builds a context
 * wrapper around the host context, then asks the lazily built component manager for the component
 * and casts it to FeedbackFragment_GeneratedInjector to fill the fragment's fields, at most once.
 * That wrapper is what getContext returns. Layout inflaters and the default view model factory are
 * wrapped as well, so inflated views and view models reach the same component.
 */
package com.dorriza.yicui.app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.app.ui.fragment.feedback.FeedBackFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FeedbackFragment extends FeedBackFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked check in componentManager() never sees a half-built manager set by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Monitor held only while the component manager is being created for the first time.
   */
  public final Object componentLock = new Object();

  public ContextWrapper componentContext;

  /**
   * Set before the injector runs, so repeated attach calls, or a nested call made during
   * injection, inject only once; nothing in this class clears it.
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
    // The unlocked check skips the lock once a manager exists; the second check inside the lock
    // stops two racing threads from each creating one.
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
      // Wraps super.getContext(), the host context; calling this class's getContext() here would
      // loop back into this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Before attach both are null, so null is returned. After attach the wrapper is returned, and
    // it keeps being returned even once super.getContext() goes null after detach.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }

    initComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((FeedbackFragment_GeneratedInjector) generatedComponent()).injectFeedbackFragment(UnsafeCasts.<FeedbackFragment>unsafeCast(this));
    }
  }

  /**
  * {@inheritDoc}
  *
  * @param context the fragment's context.
  */
  @Override
  public void onAttach(Context context) {
    // The superclass runs first so the host context exists before the wrapper is built from it.
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Pairs the inflater's context with this fragment, so views inflated through it carry a
    // context linked to this fragment.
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
    // The first attach passes the check because no wrapper exists yet. A reattach passes only with
    // the same activity instance, and the first wrapper and injection are then kept.
    initComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models set up for Hilt are built from this fragment's component; others fall back to
    // the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
