/*
 * Gives VerifyCodeFragment Hilt field injection, extending UserSetPwdFragment. Attaching builds a
 * fragment-bound ContextWrapper around the host context, then inject() obtains the component from
 * a lazily created FragmentComponentManager and injects once. getContext, inflated views and view
 * model creation all go through Hilt's wrapper and factory.
 */
package com.dorriza.yicui.user.ui.setPwd;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.user.ui.fragment.setPwd.UserSetPwdFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Needed because onAttach(Activity), overridden below, is deprecated.
 */
@SuppressWarnings(
        "deprecation"
)
public abstract class Hilt_VerifyCodeFragment extends UserSetPwdFragment implements GeneratedComponentManagerHolder {

    public ContextWrapper componentContext;

    /**
     * Lazily set; volatile so the unlocked null check cannot observe a partially constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Called only from inside componentManager()'s lock, at most once per fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // No base context and no wrapper means nothing to return yet, so null; otherwise the
        // wrapper.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Two threads may both pass the outer check; the inner one lets only the first create
            // the manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public final void initializeComponentContext() {
        // super.getContext() avoids recursing through this class's getContext override.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!injected) {
            // Marked before injecting, so later onAttach calls leave fields untouched.
            injected = true;
            ((VerifyCodeFragment_GeneratedInjector) generatedComponent()).injectVerifyCodeFragment((VerifyCodeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Runs after super.onAttach so there is a base context to wrap.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wrap the inflater's context with the FragmentComponentManager so that
        // inflated views can take part in field injection.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory, keeping it as fallback.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Reattaching to a different activity than the wrapped one throws IllegalStateException;
        // the same activity passes.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

}
