/*
 * Adds Hilt field injection on top of UserInfoDialog. Each onAttach overload wraps the host
 * context once into componentContext4 and then injects this instance a single time via
 * LiveUserInfoDialog_GeneratedInjector. That injector is reached through the component of this
 * instance cast to GeneratedComponentManagerHolder. getContext and the layout inflater return or
 * use that wrapper.
 */
package com.dorriza.yicui.live.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorriza.live.ui.room.dialog.userinfo.UserInfoDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveUserInfoDialog extends UserInfoDialog {

    public ContextWrapper componentContext4;

    public boolean injected6;

    private void ensureContext() {
        // First call creates the wrapper; every later call keeps it unchanged.
        if (componentContext4 == null) {
            componentContext4 =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void inject(){
        if (!injected6) {
            // injected6 is set before injecting, so the second onAttach overload skips it and a
            // thrown injection is not retried.
            injected6 = true;
            ((LiveUserInfoDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLiveUserInfoDialog((LiveUserInfoDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null only before any host context or wrapper exists; once wrapped, the wrapper keeps
        // being returned.
        if (super.getContext() == null && componentContext4 == null) {
            return null;
        }
        ensureContext();
        return componentContext4;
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

        final ContextWrapper wrapper = componentContext4;
        // An existing wrapper must belong to this same activity; otherwise checkState fails, since
        // a retained fragment is not allowed here.
        boolean b = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(b,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        inject();
    }
}
