/*
 * Adds injection to the user list fragment. It wraps the fragment's context and injects the
 * concrete UserListFragment once, when the fragment attaches. The class owns no component manager.
 * injectIfNeeded gets the component by casting itself to GeneratedComponentManagerHolder, so the
 * runtime object must implement that interface. Both onAttach overloads call super, then
 * ensureContextWrapper, then injectIfNeeded, in that order.
 */
package com.dorriza.yicui.content.ui.fragment.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorriza.content.ui.fragment.user.CtUserListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserListFragment extends CtUserListFragment {
    public ContextWrapper componentContext;

    public boolean injected = false;

    @Override
    public Context getContext() {
        // Null is returned only when there is no base context and no wrapper yet. An existing
        // wrapper is returned even after the base context is gone.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {
            // Created lazily and only once. Later calls keep the first wrapper.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void injectIfNeeded() {
        if (!injected) {
            // Marking injected before injecting makes any repeat call a no-op. Both casts fail at
            // runtime if this object is not a holder or not a UserListFragment.
            injected = true;
            ((UserListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUserListFragment(((UserListFragment) UnsafeCasts.unsafeCast(this)));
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
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach is accepted only to the same activity the wrapper already points at.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }
}
