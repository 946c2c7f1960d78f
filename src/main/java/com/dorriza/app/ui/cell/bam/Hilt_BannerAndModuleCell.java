/*
 * Connects BannerAndModuleCell, an app-bar cell, to Hilt's fragment component. On attach it wraps
 * the host context and then injects once, through the component of a lazily created
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out contexts wrapped for this
 * fragment. getDefaultViewModelProviderFactory sends view-model creation through Hilt's factory.
 */
package com.dorriza.app.ui.cell.bam;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.ui.cell.AppBarCell;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for BannerAndModuleCell, an app-bar cell that gets its dependencies from a fragment component.
 */
public abstract class Hilt_BannerAndModuleCell extends AppBarCell implements GeneratedComponentManagerHolder {
  /**
   * Volatile pairs with the double check in componentManager(), so other threads see a complete
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Lock for the one-time creation of componentManager in componentManager().
   */
  public final Object componentLock = new Object();

  /**
   * Wrapper around the host context, made on the first attach and kept afterwards; getContext
   * relies on it staying set.
   */
  public ContextWrapper componentContext;

  /**
   * Guards inject, so the component injects this fragment only once, though both onAttach
   * overloads call it.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Overridable factory for the manager; componentManager() calls it once unless two threads race,
   * and the lock below prevents that.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
  * @return The component manager of this fragment, created only once.
  */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The first check skips locking once the manager exists; this second check, under the
        // lock, stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public final void initContextWrapper() {
    // Only the first call creates the wrapper; later calls keep it, even after the fragment has
    // been detached.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach neither context exists, so null is returned as for a plain fragment;
    // after a detach the stored wrapper is still returned.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }

    initContextWrapper();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a nested call made during injection does nothing.
      injected = true;
      ((BannerAndModuleCell_GeneratedInjector) generatedComponent()).injectBannerAndModuleCell(UnsafeCasts.<BannerAndModuleCell>unsafeCast(this));
    }
  }

  /**
  * {@inheritDoc}
  *
  * @param context the fragment's context.
  */
  @Override
  public void onAttach(Context context) {
    // The framework's onAttach(Context) can also call onAttach(Activity); the wrapper and injected
    // checks make that second pass a no-op.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context wrapped for this fragment, so they can reach
    // its component.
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
    initContextWrapper();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is given the framework default to fall back on for view models it does not
    // create.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
