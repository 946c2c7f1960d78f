/*
 * Adds Hilt injection on top of a SpuSelectFragment. The wrapper context is built lazily from the
 * base context, on attach or on the first getContext call. Injection of the same-package
 * SelectRoleSpuFragment goes through the component of this object cast to
 * GeneratedComponentManagerHolder, and runs once per instance.
 */
package com.dorriza.yicui.mall.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorriza.mall.ui.fragment.spuselect.SpuSelectFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectRoleSpuFragment extends SpuSelectFragment {
  public ContextWrapper componentContext;

  public boolean injected = false;

  /**
   * Only the first call, made while the field is null, creates the wrapper, so later attaches keep
   * the original one.
   */
  private void createComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((SelectRoleSpuFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectSelectRoleSpuFragment(UnsafeCasts.<SelectRoleSpuFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: before attach both are null and null is returned; after detach super.getContext()
    // is null but the stored wrapper is still returned.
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
