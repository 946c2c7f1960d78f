/*
 * Base class for ImNoticeFragment, generic over the page type T of PageFragment, that connects it
 * to Hilt's fragment component. On attach it builds a wrapped context once and injects the
 * fragment a single time through ImNoticeFragment_GeneratedInjector. The component manager is
 * created lazily under componentLock. Inflaters and the default ViewModel factory also go through
 * Hilt's fragment helpers.
 */
package com.dorriza.im.ui.fragment.notice;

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

public abstract class Hilt_ImNoticeFragment<T> extends PageFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the lock-free read in componentManager sees a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Built once by initContext and reused afterwards; only the onAttach(Activity) check reads it
     * to compare activities.
     */
    public ContextWrapper componentContext;

    public boolean injected = false;

    @Override
    public Context getContext() {
        // Returns null only when neither the superclass nor a prior wrapper supplies a context.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initContext();
        return componentContext;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking keeps creation of the FragmentComponentManager to one instance under
     * concurrent calls.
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

    public final void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Superclass attach runs first so super.getContext is set before initContext wraps it.
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    public void inject() {
        // Marked before injecting, so each instance is injected no more than once however many
        // attaches occur.
        if (!injected) {
            injected = true;
            ((ImNoticeFragment_GeneratedInjector) generatedComponent()).injectImNoticeFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Throws IllegalStateException when the wrapper already exists but belongs to another
        // Activity; null wrapper always passes.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
