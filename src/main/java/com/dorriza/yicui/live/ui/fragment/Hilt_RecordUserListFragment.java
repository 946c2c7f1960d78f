/*
 * Abstract base for a record-user list fragment that injects its dependencies on attach and
 * exposes a wrapped context. Both onAttach overloads run initComponentContext3(), which fills
 * componentContext6 once from super.getContext(), and then inject(). inject() is guarded by
 * injected9 and calls injectRecordUserListFragment on the component, which it reaches through a
 * GeneratedComponentManagerHolder cast of this. onGetLayoutInflater() wraps the superclass
 * inflater's context on every call.
 */
package com.dorriza.yicui.live.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecordUserListFragment
        extends com.dorriza.live.ui.room.fragment.recorduser.RecordUserListFragment {

    public ContextWrapper componentContext6;

    public boolean injected9 = false;

    private void initComponentContext3() {
        if (componentContext6 == null) {
            componentContext6 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // While detached and never wrapped this yields null; otherwise it returns the wrapper,
        // which is built on first need.
        if (super.getContext() == null && componentContext6 == null) {
            return null;
        }
        initComponentContext3();
        return componentContext6;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext6;
        // A second attach to a different Activity than the one inside the cached wrapper fails
        // this check.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                                        + " retained.");
        initComponentContext3();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext3();
        inject();
    }

    @Override
    public void inject() {
        if (!injected9) {
            // Marked true first, so injection happens once per instance even across repeated
            // attaches.
            injected9 = true;
            ((RecordUserListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRecordUserListFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

}
