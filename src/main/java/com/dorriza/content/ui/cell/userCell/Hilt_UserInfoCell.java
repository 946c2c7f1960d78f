/*
 * Adds Hilt field injection to a tab app-bar cell fragment. On attach it wraps the host context,
 * then casts the fragment component to UserInfoCell_GeneratedInjector and injects the concrete
 * UserInfoCell. The component manager is built lazily under componentLock, and the cached wrapper
 * is what getContext returns; the layout inflater gets a wrapper of its own. Injection runs at
 * most once, and a second attach must come from the same activity.
 */
package com.dorriza.content.ui.cell.userCell;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.ui.cell.TabAppBarCell;
import com.dorriza.ui.model.TabBaseModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserInfoCell<T extends TabBaseModel> extends TabAppBarCell<T>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager() sees a fully built manager written
   * by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper componentContext;

  /**
   * Flipped before the injector call, so a repeated or re-entrant attach skips injection.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Null only before the first attach; after detach, when super has no context, the wrapper
    // built earlier is still returned.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void injectInternal() {
    if (!injected) {
      injected = true;
      ((UserInfoCell_GeneratedInjector) generatedComponent()).injectCell(UnsafeCasts.<UserInfoCell>unsafeCast(this)
          );
    }
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectInternal();
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The first attach passes because componentContext is still null; a later attach throws if the
    // earlier wrapper belongs to a different activity.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectInternal();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check inside the lock stops two racing threads from each creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so ViewModels this fragment requests can be created from its Hilt
    // component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
