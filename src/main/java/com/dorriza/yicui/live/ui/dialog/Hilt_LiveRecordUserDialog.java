/*
 * Adds Hilt field injection on top of RecordUserInfoDialog. On attach, the host context is wrapped
 * once into componentContext3, then this instance is injected once via
 * LiveRecordUserDialog_GeneratedInjector. The injector is taken from the component of this
 * instance cast to GeneratedComponentManagerHolder. getContext and inflation afterwards use the
 * wrapper, so the dialog and its views share one component context.
 */
package com.dorriza.yicui.live.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorriza.live.ui.room.dialog.userinfo.RecordUserInfoDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveRecordUserDialog extends RecordUserInfoDialog {

    public ContextWrapper componentContext3;

    public boolean injected5;

    private void ensureContext() {
        // Wraps only when componentContext3 is still null; afterwards the same wrapper is reused
        // on every call.
        if (componentContext3 == null) {
            componentContext3 =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void inject(){
        if (!injected5) {
            // Setting injected5 before the call makes repeat attaches no-ops and means a throwing
            // injection is not attempted again.
            injected5 = true;
            ((LiveRecordUserDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLiveRecordUserDialog((LiveRecordUserDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while the superclass has no context and no wrapper exists.
        if (super.getContext() == null && componentContext3 == null) {
            return null;
        }
        ensureContext();
        return componentContext3;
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

        final ContextWrapper wrapper = componentContext3;
        // Re-attaching to a different activity while a wrapper exists makes this false and fails
        // the check below.
        boolean b = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(b,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        inject();
    }
}
