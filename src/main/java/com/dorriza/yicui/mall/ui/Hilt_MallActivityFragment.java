/*
 * Gives an ActivityListFragment subclass Hilt injection. Attaching wraps the host context in a
 * wrapper tied to this fragment. It then injects the same-package MallActivityFragment through the
 * component of this object viewed as a GeneratedComponentManagerHolder, a cast that fails unless
 * the runtime class is both. Context and inflater lookups return wrapped contexts.
 */
package com.dorriza.yicui.mall.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorriza.mall.ui.dialog.activity.ActivityListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MallActivityFragment extends ActivityListFragment {
  public ContextWrapper componentContext;

  public boolean injected = false;

  private void createComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((MallActivityFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectMallActivityFragment(UnsafeCasts.<MallActivityFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && componentContext == null) {
      return null;
    } else {
      createComponentContext();
      return componentContext;
    }
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach must run first so super.getContext() is set before the wrapper is built from
    // it.
    super.onAttach(context);
    createComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Builds a new wrapper around the superclass inflater on every call instead of reusing
    // componentContext.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The first attach passes because the wrapper is still null; a later attach to an activity
    // other than the stored wrapper's fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createComponentContext();
    inject();
  }
}
