/*
 * Adds Hilt wiring to the generic BasePageFragment for LiveRecommendFragment. Unlike the push
 * panels, it owns its own FragmentComponentManager and implements GeneratedComponentManagerHolder
 * itself. componentManager() creates that manager lazily, and both generatedComponent() and
 * inject() go through it. Attaching builds the context wrapper and then injects.
 * getDefaultViewModelProviderFactory() routes ViewModel creation through Hilt's fragment factory.
 */
package com.dorriza.yicui.live.ui.fragment.record;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.ui.fragment.page.BasePageFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveRecommendFragment<T> extends BasePageFragment<T>    implements GeneratedComponentManagerHolder {


  public ContextWrapper componentContext;
  /**
   * Volatile so the unlocked first read in componentManager() sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards only the creation of componentManager; reads after creation skip it.
   */
  public final Object componentManagerLock = new Object();

  public final void initComponentContext() {
    if (componentContext == null) {
    componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public final FragmentComponentManager componentManager(){
        // Double-checked locking. The unlocked test avoids taking the lock once the manager
        // exists. The second test, made under the lock, stops two threads that both saw null from
        // each building a manager.
        if (componentManager == null) {
          synchronized (componentManagerLock) {
            if (componentManager == null) {
                componentManager = createComponentManager();
            }
          }
        }
        return componentManager;
    }
  

  /**
   * Overridable hook; componentManager() calls it at most once per instance, under
   * componentManagerLock.
   */
  public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

  public boolean injected;
  // Member injection runs only once per instance.
  public void inject() {
    if (!injected) {
      injected = true;
      ((LiveRecommendFragment_GeneratedInjector) this.generatedComponent()).injectLiveRecommendFragment(UnsafeCasts.unsafeCast(this));

    }
  }

  @Override
  public final Object generatedComponent() {

    // Every call resolves through the single manager held by this instance, so inject() and other
    // callers reach the same component.
    return this.componentManager().generatedComponent();

  }

  @Override
  public Context getContext() {
    // Before any attach both are null, so null is returned. After a detach the cached
    // componentContext is still returned, because nothing here clears it.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed to DefaultViewModelFactories as the delegate that the Hilt
    // fragment factory builds on.
    return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater from the superclass so inflated views get a context tied to this
    // fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState),this));
  }

  // The existing component context must belong to the activity being attached.
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Example: the first attach to activity A resolves the wrapper to A. A later attach to
    // activity B makes findActivity return A, so the check throws an IllegalStateException.
    Preconditions.checkState(contextWrapper ==null||FragmentComponentManager.findActivity(contextWrapper) ==activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initComponentContext();
    inject();
  }

}
