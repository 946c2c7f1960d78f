/*
 * Adds Hilt field injection to a fragment. On attach it wraps the host context for this fragment.
 * It then takes the component from this object cast to GeneratedComponentManagerHolder and injects
 * the same-package FastBuyListFragment, so the runtime object must be both. getContext and
 * onGetLayoutInflater hand out wrapped contexts.
 */
package com.dorriza.yicui.mall.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FastBuyListFragment extends com.dorriza.mall.ui.fragment.fastbuy.FastBuyListFragment {
  public ContextWrapper componentContext;

  public boolean injected = false;

  /**
   * Reads super.getContext(), since the overridden getContext would call back into this method
   * while the field is still null and loop.
   */
  private void createComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void inject() {
    // The flag is set first, so whichever onAttach overload runs second does not inject again.
    if (!injected) {
      injected = true;
      ((FastBuyListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectFastBuyListFragment(UnsafeCasts.<FastBuyListFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Null only before attach; after that the wrapper is kept and returned even once the base
    // context is gone.
    if (super.getContext() == null && componentContext == null) {
      return null;
    } else {
      createComponentContext();
      return componentContext;
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    createComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createComponentContext();
    inject();
  }
}
