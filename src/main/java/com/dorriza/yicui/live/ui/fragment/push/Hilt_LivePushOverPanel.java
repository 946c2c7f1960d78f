/*
 * Adds Hilt wiring to LivePushOverFragment so the subclass LivePushOverPanel gets its dependencies
 * on attach. Either onAttach overload first builds a wrapper that pairs the base context with this
 * fragment, then calls inject(). inject() takes the component through
 * GeneratedComponentManagerHolder and passes this instance to LivePushOverPanel_GeneratedInjector.
 * getContext() and onGetLayoutInflater() hand out wrapped contexts, so callers and inflated views
 * see the fragment-scoped context.
 */
package com.dorriza.yicui.live.ui.fragment.push;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorriza.live.ui.room.fragment.detail.panel.pushover.LivePushOverFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LivePushOverPanel extends LivePushOverFragment {


  public ContextWrapper componentContext11;

  private void initComponentContext8() {
    if (componentContext11 == null) {
    componentContext11 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public boolean injected14 = false;
  // Member injection runs only once per instance.
  @Override
  public void inject() {
    if (!injected14) {
      injected14 = true;
      ((LivePushOverPanel_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLivePushOverPanel(UnsafeCasts.unsafeCast(this));

    }
  }

  @Override
  public Context getContext() {
    // Before any attach both are null, so null is returned. After a detach the cached wrapper is
    // still returned, because nothing here clears componentContext11.
    if (super.getContext() == null && componentContext11 == null) {
      return null;
    }
    initComponentContext8();
    return componentContext11;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext8();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater from the superclass so views inflated through it get a context tied to
    // this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState),this));
  }

  // The existing component context must belong to the activity being attached.
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext11;
    // Example: the first attach to activity A resolves the wrapper to A. A later attach to
    // activity B makes findActivity return A, so the check fails with an IllegalStateException.
    Preconditions.checkState(contextWrapper ==null||FragmentComponentManager.findActivity(contextWrapper) ==activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initComponentContext8();
    inject();
  }

}
