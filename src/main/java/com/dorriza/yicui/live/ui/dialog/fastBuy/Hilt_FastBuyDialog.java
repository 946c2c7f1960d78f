/*
 * Adds dependency injection to the buy dialog by hooking fragment attachment. Each onAttach
 * overload first builds a context wrapper bound to this fragment, then calls inject. inject looks
 * up the component by casting this object to GeneratedComponentManagerHolder, so the runtime
 * object must implement that interface. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so views and callers see the fragment-bound wrapper rather than the bare host context.
 */
package com.dorriza.yicui.live.ui.dialog.fastBuy;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FastBuyDialog extends com.dorriza.live.ui.room.dialog.buy.FastBuyDialog {
  /**
   * Wrapper around the host context. It is created once, on the first attach or non-null
   * getContext call, and is reused afterwards.
   */
  public ContextWrapper contextWrapper2;

  /**
   * Set before the injector runs, so a re-entrant or repeated call cannot inject twice.
   */
  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // In AndroidX, super.onAttach(context) may itself call onAttach(Activity), which already
    // injects; the injected flag turns this second call into a no-op.
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper2;
    // On a first attach the wrapper is still null, so the check passes; a later attach to a
    // different activity throws IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  private void initContextWrapper() {
    if (contextWrapper2 == null) {
      contextWrapper2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Before attach, both the host context and the wrapper are null, so the method returns null
    // instead of wrapping a null context.
    if (super.getContext() == null && contextWrapper2 == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper2;
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((FastBuyDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFastBuyDialog(((FastBuyDialog) UnsafeCasts.unsafeCast(this)));
    }
  }
}
