/*
 * Adds Hilt field injection to the search result fragment. Attaching wraps the host context,
 * creates a FragmentComponentManager on first use and injects the fragment one time through its
 * component. getContext and onGetLayoutInflater supply wrapped contexts so views use that
 * component, and ViewModels come from Hilt's factory. The fields carry this shared state between
 * lifecycle calls.
 */
package com.dorriza.yicui.app.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchResultFragment extends com.dorriza.app.ui.fragment.search.SearchResultFragment
        implements GeneratedComponentManagerHolder {
    /**
     * Filled on first attach and returned by getContext in place of the host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set once by componentManager(); volatile so readers outside the lock see it fully built.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock object used only for creating the component manager.
     */
    public final Object componentLock = new Object();
    /**
     * True after the first inject(); later calls do nothing.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Example: two threads both see null, only the first inside the lock creates the manager and
     * the second finds it set.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Runs once, under componentLock; a subclass may override it.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Null before the first attach; later the kept wrapper is returned even if the host has
        // gone.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    /**
     * Calls super.getContext() because the overridden getContext() routes back here.
     */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * Throws ClassCastException if the component does not implement
     * SearchResultFragment_GeneratedInjector.
     */
    public void inject() {
        if (!injected) {
            // Marked before injecting, so a throw inside injection is not repeated later.
            injected = true;
            ((SearchResultFragment_GeneratedInjector) generatedComponent()).injectSearchResultFragment(UnsafeCasts.<SearchResultFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // super sets the host first, which the wrapper then reads.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflated views get a context that leads to this fragment's component.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // No wrapper means a first attach and passes; otherwise the activity inside the wrapper
        // must match.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt ViewModels come from Hilt; the rest use the default factory given here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
