/*
 * Wires Hilt into a MallSpuListFragment subclass. Either onAttach overload calls super first,
 * creates the wrapper context once, and then injects the same-package SpuListFragment. The
 * component comes from casting this object to GeneratedComponentManagerHolder, and a runtime
 * object lacking that interface or type throws ClassCastException. getContext and the layout
 * inflater expose wrapped contexts.
 */
package com.dorriza.yicui.mall.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorriza.mall.ui.fragment.spulist.MallSpuListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SpuListFragment extends MallSpuListFragment {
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
      ((SpuListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectSpuListFragment(UnsafeCasts.<SpuListFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while neither a base context nor a stored wrapper exists; otherwise it
    // creates the wrapper if needed and returns it.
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
    // A stored wrapper whose activity differs from the one now attaching fails this check, so one
    // instance cannot be reattached to another activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createComponentContext();
    inject();
  }
}
