/*
 * Connects a BaseWebFragment subclass to a Hilt fragment component. Unlike its siblings it keeps
 * no component manager; inject reaches the component by viewing this object as a
 * GeneratedComponentManagerHolder. Each attach overload builds the context wrapper once and then
 * injects once, through WebFragment_GeneratedInjector.
 */
package com.dorriza.yicui.app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorriza.app.ui.web.BaseWebFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebFragment extends BaseWebFragment {
  public ContextWrapper componentContext;

  public boolean injected = false;

  /**
   * Built from super.getContext() once, so later calls keep the first wrapper.
   */
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Null only before any wrapper exists; after detach the old wrapper is still returned.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }

    initComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // The flag is set first, so a second attach or a re-entrant call skips injection.
    if (!injected) {
      injected = true;
      ((WebFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWebFragment(UnsafeCasts.<WebFragment>unsafeCast(this));
    }
  }

  /**
  * {@inheritDoc}
  *
  * @param context the fragment's context.
  */
  @Override
  public void onAttach(Context context) {
    // Run after the superclass so a host context is available to wrap.
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context that also refers to this fragment.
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
    // When the check passes on a reattach, the existing wrapper is reused unchanged.
    initComponentContext();
    inject();
  }
}
