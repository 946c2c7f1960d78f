/*
 * Connects an AppBarFragment subclass to a Hilt fragment component for LiveAppBarFragment. The
 * component manager is created lazily under a lock. Attaching builds one context wrapper around
 * the host context and then injects once through LiveAppBarFragment_GeneratedInjector. getContext
 * hands out that wrapper. Inflaters and the default view model factory are wrapped so views and
 * view models use this fragment's component.
 */
package com.dorriza.yicui.app.ui.appbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.app.ui.fragment.appbar.AppBarFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveAppBarFragment extends AppBarFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager set under the lock is fully visible to the unlocked read in
   * componentManager().
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Lock taken only around the first creation of componentManager.
   */
  public final Object componentLock = new Object();

  public ContextWrapper componentContext;

  /**
   * Flipped to true before injecting, so injection happens at most once per instance, even if it
   * throws.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Public and not final, so a subclass can supply its own manager; componentManager() calls it at
   * most once.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
  * @return The component manager of this fragment, created only once.
  */
  public final FragmentComponentManager componentManager() {
    // After the first creation every call returns without locking. Two threads that both see null
    // serialize on the lock, and only the first one creates the manager.
    if (componentManager == null) {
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
      // Uses the superclass context to avoid this class's getContext(), which calls this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Example: unattached with no wrapper, the result is null; once a wrapper exists it is always
    // returned, whatever super.getContext() now gives.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }

    initComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      // generatedComponent() creates the manager on first use, so the component is first built
      // here during attach.
      injected = true;
      ((LiveAppBarFragment_GeneratedInjector) generatedComponent()).injectLiveAppBarFragment(UnsafeCasts.<LiveAppBarFragment>unsafeCast(this));
    }
  }

  /**
  * {@inheritDoc}
  *
  * @param context the fragment's context.
  */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before injection, so injected objects already see a wrapped context
    // through getContext().
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that also carries this fragment, linking them to its component.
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
    // The first attach has no wrapper, so the check passes; a second attach with the same activity
    // passes and keeps the old wrapper.
    initComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models set up for Hilt come from this fragment's component; others use the superclass
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
