/*
 * Wires dependency injection into UserInfoDialog, extending BaseBottomDialog. Attaching wraps the
 * host context with this fragment's component and injects the dialog once through
 * UserInfoDialog_GeneratedInjector. One component manager, made lazily under a lock, serves
 * generatedComponent(), inject() and the context wrappers. getContext(), the layout inflater and
 * the default ViewModel factory each go through that component.
 */
package com.dorriza.live.ui.room.dialog.userinfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.ui.dialog.BaseBottomDialog;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserInfoDialog extends BaseBottomDialog
    implements GeneratedComponentManagerHolder {

  /**
   * Set the first time it is needed and reused afterwards, including after the host context has
   * become null.
   */
  public ContextWrapper componentContext;

  /**
   * Declared volatile so the check outside the lock never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // This is set to true after the Hilt injections are run on the fragment.
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The repeated null test under the lock lets concurrent first callers share a single
      // manager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // Calls super.getContext(); calling the overridden getContext() would loop back into this
      // method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // Allowed when there is no wrapper yet or its activity matches; a different activity makes
    // checkState fail.
    boolean contextIsMismatched = (wrapperContext == null
        || FragmentComponentManager.findActivity(wrapperContext) == activity);
    Preconditions.checkState(
          contextIsMismatched,
          "onAttach called multiple times with different Context! Hilt Fragments"
          + " should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Yields null only when there is neither a host context nor a prior wrapper.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflater built from a context wrapper that carries this fragment's component.
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public void inject() {
    if (!injected) {
      // Setting the flag first means a second onAttach does not inject again.
      injected = true;
      UserInfoDialog_GeneratedInjector injector = ((UserInfoDialog_GeneratedInjector) generatedComponent());
      UserInfoDialog uncheckedThis = UnsafeCasts.unsafeCast(this);
      injector.injectUserInfoDialog(uncheckedThis);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
