/*
 * Adds Hilt field injection to a bottom-sheet dialog fragment. On attach it wraps the host
 * context, lazily builds a FragmentComponentManager and has that component inject the dialog
 * exactly once. getContext and onGetLayoutInflater hand out wrapped contexts so views reach the
 * same component, and ViewModel creation goes through Hilt's factory. contextWrapper,
 * componentManager and injected are the state these steps share.
 */
package com.dorriza.yicui.app.ui.dialog.liveSetting;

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

public abstract class Hilt_LiveSettingDialog extends BaseBottomDialog implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach and kept afterwards; getContext returns it instead of the raw host
     * context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Created lazily by componentManager(); volatile so the unlocked null check sees a fully built
     * instance.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor used only while creating componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Stops a second injection when both onAttach overloads run for one attach.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the outer check skips the lock once set, and the inner check stops
     * two threads that both saw null from each building a manager.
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
     * Not final, so a subclass can supply another manager; it is called once, under componentLock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Null only before the first attach; after that the wrapper is kept, so a detached dialog
        // still returns a non-null context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    /**
     * Reads super.getContext() because this class's getContext() would call back into this method.
     */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * Casts the component to LiveSettingDialog_GeneratedInjector, which throws ClassCastException
     * if the component does not implement it.
     */
    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a failure during injection is not retried on a
            // later attach.
            injected = true;
            ((LiveSettingDialog_GeneratedInjector) generatedComponent()).injectAppLiveSettingDialog(UnsafeCasts.<LiveSettingDialog>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // super runs first so the host context exists before the wrapper reads it.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater's context so views inflated through it can reach this dialog's
        // component.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A first attach has no wrapper and passes; a later one must come from the same activity
        // the wrapper was built on.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds Hilt ViewModels and hands any other ViewModel to the default
        // factory passed here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
