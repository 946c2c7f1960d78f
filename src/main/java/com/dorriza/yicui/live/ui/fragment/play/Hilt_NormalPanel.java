/*
 * Abstract base for a normal panel fragment that injects NormalPanel's dependencies through Hilt
 * and hands out wrapped contexts. Either onAttach overload builds the context wrapper once and
 * then calls inject(), which casts the component from the lazily created FragmentComponentManager
 * to NormalPanel_GeneratedInjector. getContext() and onGetLayoutInflater() return contexts wrapped
 * around this fragment, and getDefaultViewModelProviderFactory() routes ViewModel creation through
 * Hilt's fragment factory. The componentManager, componentContext and injected fields are shared
 * by these methods, and the manager is created under componentManagerLock.
 */
package com.dorriza.yicui.live.ui.fragment.play;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.live.ui.room.fragment.detail.panel.NormalPanelFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NormalPanel extends NormalPanelFragment implements GeneratedComponentManagerHolder {

    /**
     * Cached wrapper around the host context; null until initComponentContext() first runs with a
     * host present.
     */
    public ContextWrapper componentContext;

    /**
     * Volatile so the unsynchronized first null check in componentManager() sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Turned true before injection, so any number of attaches inject exactly once.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Invoked only inside componentManager() under the lock; calling componentManager() from an
     * override would recurse while the field is still null.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Lazily creates the component manager using double-checked locking.
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Gives null while detached with no wrapper cached; once cached, the wrapper is returned
        // even after the host is gone.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // If a wrapper is already cached, the Activity inside it must be this same activity;
        // otherwise an exception with the message below is thrown.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                                        + " retained.");
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wrapping before inject() means code run during injection already sees the wrapped
        // context from getContext().
        initComponentContext();
        inject();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((NormalPanel_GeneratedInjector) generatedComponent()).injectNormalPanel(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        // A new wrapper is built around the superclass inflater's context on each call;
        // componentContext is not reused.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory falls back to the superclass factory passed here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
