/*
 * Gives CtShortVideoStreamFragment, a BaseStreamFragment<Long>, a Hilt fragment component and
 * one-time member injection. On attach, it first wraps the host context with the component. It
 * then builds the FragmentComponentManager lazily, fetches the component from it and injects
 * itself through CtShortVideoStreamFragment_GeneratedInjector. The same wrapping backs getContext,
 * the layout inflater and the default view-model factory.
 */
package com.dorriza.content.ui.fragment.content.shortVideo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.ui.fragment.stream.BaseStreamFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for CtShortVideoStreamFragment providing its component and single injection.
 */
public abstract class Hilt_CtShortVideoStreamFragment extends BaseStreamFragment<Long> implements
    GeneratedComponentManagerHolder {
  /**
   * Null until the first attach; once set, getContext returns it instead of the host context.
   */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Makes injectInternal run its body once per instance, whichever onAttach overload calls it.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Before attach both contexts are null, so this returns null rather than wrapping a null base.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void injectInternal() {
    if (!injected) {
      // Set before injecting, so a nested call made during injection does nothing.
      injected = true;
      ((CtShortVideoStreamFragment_GeneratedInjector) generatedComponent()).injectCtShortVideoStreamFragment(UnsafeCasts.<CtShortVideoStreamFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectInternal();
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A fragment reattached to another Activity would keep a wrapper of the old one, so this check
    // fails in that case.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectInternal();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  /**
   * Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
   * and the lock stops two threads from each creating one.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
