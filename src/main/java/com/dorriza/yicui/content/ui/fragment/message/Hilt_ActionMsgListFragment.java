/*
 * Adds injection to the action message list fragment. It wraps the fragment's context and injects
 * the concrete ActionMsgListFragment once, on attach. With no component manager of its own, the
 * class gets the component by casting itself to GeneratedComponentManagerHolder, so the runtime
 * object must implement that interface. Each onAttach overload runs super first, then builds the
 * wrapper, then injects.
 */
package com.dorriza.yicui.content.ui.fragment.message;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorriza.content.ui.fragment.message.CtActionMsgListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ActionMsgListFragment extends CtActionMsgListFragment {
    public ContextWrapper componentContext;

    public boolean injected = false;

    @Override
    public Context getContext() {
        // Null comes back only when both the base context and the wrapper are missing; otherwise
        // the wrapper is created if needed and returned.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {
            // The first non-null check locks in a single wrapper for the fragment's lifetime.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set first, so injection runs at most once even if this method is called
            // again during injection.
            injected = true;
            ((ActionMsgListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActionMsgListFragment(((ActionMsgListFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflated views get a wrapped context so they can reach the fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if a retained fragment is reattached to a different activity than the one its
        // wrapper holds.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }
}
