/*
 * Connects a BannerAndModuleCell from another package to a Hilt fragment component. The superclass
 * is named by its full path because the type injected is this package's own BannerAndModuleCell.
 * No manager is kept here; inject reaches the component by viewing this object as a
 * GeneratedComponentManagerHolder. Each attach overload builds the context wrapper once and then
 * injects once.
 */
package com.dorriza.yicui.app.ui.cell;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BannerAndModuleCell extends com.dorriza.app.ui.cell.bam.BannerAndModuleCell {
  public ContextWrapper componentContext;

  public boolean injected = false;

  /**
   * Wraps the superclass context once; later calls keep the first wrapper.
   */
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Null only while there is neither a host context nor a wrapper.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }

    initComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // Setting the flag first makes later attach calls or nested calls skip injection.
    if (!injected) {
      injected = true;
      ((BannerAndModuleCell_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectYicuiBannerAndModuleCell(UnsafeCasts.<BannerAndModuleCell>unsafeCast(this));
    }
  }

  /**
  * {@inheritDoc}
  *
  * @param context the fragment's context.
  */
  @Override
  public void onAttach(Context context) {
    // Runs after the superclass so there is a host context to wrap.
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context that also carries this fragment.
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
    // On a reattach that passed the check, the existing wrapper and injection are kept.
    initComponentContext();
    inject();
  }
}
