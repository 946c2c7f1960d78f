/*
 * Injects a fragment built on AppSettingFragment without keeping its own component manager: inject
 * reaches the component by casting this object to GeneratedComponentManagerHolder. Both onAttach
 * overloads wrap the base context, then call inject, which acts at most once per instance.
 * getContext and onGetLayoutInflater return contexts wrapped for this fragment.
 */
package com.dorriza.yicui.ui.fragment.setting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorriza.app.ui.fragment.setting.AppSettingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettingFragment extends AppSettingFragment {
  /**
   * Created lazily by initContext and reused for every later getContext call.
   */
  public ContextWrapper componentContext;

  /**
   * Set by inject so a repeated attach does not inject again.
   */
  public boolean injected = false;

  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * Called on attach before onCreate, allows initialization logic that happens on all fragment creation paths.
   */
  @Override
  public void inject() {
    // Overrides AppSettingFragment.inject; the holder cast below needs the runtime object to
    // implement GeneratedComponentManagerHolder, which this class does not declare, or a
    // ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((SettingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSettingFragment((SettingFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Null only while never attached; the wrapper is kept once made.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A wrapper left from an earlier attach must resolve to this activity, or checkState throws.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
