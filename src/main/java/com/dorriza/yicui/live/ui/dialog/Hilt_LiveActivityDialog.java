/*
 * Adds Hilt field injection on top of the room LiveActivityDialog. Attaching wraps the host
 * context once into componentContext2 and then injects through a
 * LiveActivityDialog_GeneratedInjector. That injector is obtained by casting this instance to
 * GeneratedComponentManagerHolder and casting its component. getContext and the layout inflater
 * both route through the wrapper.
 */
package com.dorriza.yicui.live.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveActivityDialog extends com.dorriza.live.ui.room.dialog.activity.LiveActivityDialog {

    public ContextWrapper componentContext2;

    public boolean injected4;

    private void ensureContext() {
        // The wrapper is built once, from the first non-replaced super.getContext(); later
        // attaches reuse it, which is why onAttach(Activity) checks its activity.
        if (componentContext2 == null) {
            componentContext2 =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void inject(){
        if (!injected4) {
            // injected4 guards against the second onAttach overload injecting again; being set
            // first, it also blocks a retry after a thrown injection.
            injected4 = true;
            ((LiveActivityDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLiveActivityDialog((LiveActivityDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null only if the superclass has no context and no wrapper was built yet.
        if (super.getContext() == null && componentContext2 == null) {
            return null;
        }
        ensureContext();
        return componentContext2;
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
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        final ContextWrapper wrapper = componentContext2;
        // Passes on first attach or when the wrapper's activity is this same activity; any other
        // activity fails checkState.
        boolean b = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(b,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        inject();
    }
}
