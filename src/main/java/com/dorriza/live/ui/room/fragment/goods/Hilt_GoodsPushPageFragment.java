/*
 * Base class for GoodsPushPageFragment that injects the fragment through Hilt when it attaches.
 * Each onAttach overload sets up a wrapped component context once and then calls inject(), which
 * gets the component from a lazily built FragmentComponentManager, casts it to the injector
 * interface and injects this fragment, guarded so that this happens at most once. getContext and
 * onGetLayoutInflater return contexts wrapped around this fragment, and the default ViewModel
 * factory passes through Hilt's fragment factory.
 */
package com.dorriza.live.ui.room.fragment.goods;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.base.ui.fragments.PageFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GoodsPushPageFragment<T> extends PageFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Built once by initComponentContext(); when non-null, getContext() returns it even if
   * super.getContext() is null.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile so a thread that skips the lock in componentManager() still sees a fully constructed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped before injection so that repeated attach calls inject only once.
   */
  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    // The first null test avoids locking after creation; the second, inside the lock, keeps two
    // threads from both creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // Only the first call wraps a context; later calls keep that wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void inject() {
    if (!injected) {
      // Set ahead of the injector call: an exception during injection leaves it true, so no second
      // attempt happens.
      injected = true;
      ((GoodsPushPageFragment_GeneratedInjector) generatedComponent()).injectGoodsPushPageFragment((GoodsPushPageFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only when the fragment has never been given a context; once the wrapper exists
    // it is returned regardless of super.getContext().
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is wrapped, so ViewModels from the default factory are created
    // through Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // initComponentContext() and inject() each guard themselves, so calling them from both
    // overloads is harmless.
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Each call returns a new inflater over a wrapper of the parent inflater, so views inflated
    // with it see this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // If a wrapper already exists, it must point to the same activity; attaching a retained
    // fragment to a new activity throws here.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
