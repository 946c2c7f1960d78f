/*
 * Injects MoreDialog's dependencies on top of ActionDialog when it attaches. Each onAttach wraps
 * the host context once into componentContext and then calls inject, which gets the component by
 * casting this to GeneratedComponentManagerHolder. getContext and the layout inflater both return
 * wrapped contexts.
 */
package com.dorriza.yicui.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorriza.ui.dialog.action.ActionDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of MoreDialog that injects its dependencies when it is attached.
 */
public abstract class Hilt_MoreDialog extends ActionDialog {
  public ContextWrapper componentContext;

  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if a dialog already wrapped for one activity is attached to a
    // different one.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach runs first so that super.getContext is set before wrapping; the null check
    // and the injected flag make a second pass a no-op.
    ensureComponentContext();
    inject();
  }

  // Wraps the host context once so that the dialog uses the component's context.
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  // Injects this dialog only once.
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((MoreDialog_GeneratedInjector) ((GeneratedComponentManagerHolder)
          UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMoreDialog(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Null only before any attach; once built, the wrapper is returned even when the host context
    // is gone.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }
}
