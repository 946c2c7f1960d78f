/*
 * Adds Hilt field injection to a BaseBottomDialog for ChoosePayTypeDialog. A lock-guarded
 * FragmentComponentManager supplies the component returned by generatedComponent. On attach, the
 * host context is wrapped once into componentContext, and that component, cast to
 * ChoosePayTypeDialog_GeneratedInjector, injects this instance a single time. getContext, the
 * layout inflater and the view model factory all go through the wrapper or Hilt's factories, so
 * what the dialog creates sees the same component.
 */
package com.dorriza.yicui.live.ui.dialog;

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

public abstract class Hilt_ChoosePayTypeDialog extends BaseBottomDialog implements GeneratedComponentManagerHolder {

    public ContextWrapper componentContext;

    public boolean injected;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the inner check stops two racing threads from each building a manager.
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
     * Non-final so a subclass can supply its own manager; it is reached only from inside the lock
     * in componentManager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject(){
        // The flag is set before injecting, so a repeat onAttach is a no-op and an injection that
        // throws is not retried.
        if (!injected) {
            injected = true;
            ((ChoosePayTypeDialog_GeneratedInjector) generatedComponent()).injectChoosePayTypeDialog((ChoosePayTypeDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only while there is neither a host context nor a wrapper; once built, the
        // wrapper is returned even after the host context is gone.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views inflated by this dialog resolve against this
        // fragment's component.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A retained fragment must not be re-attached to a different activity
        final ContextWrapper wrapper = componentContext;
        // True if nothing was wrapped yet or the wrapper sits on this same activity; re-attaching
        // a retained fragment to another activity fails the checkState below.
        boolean b = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(b,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureContext();
        inject();
    }
}
