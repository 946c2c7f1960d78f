/*
 * Adds Hilt field injection to a dialog built on com.dorriza.user.ui.dialog.ProtocolDialog. It
 * holds no component manager of its own. inject() casts this to GeneratedComponentManagerHolder,
 * so a superclass must supply generatedComponent(). It also casts to this package's
 * ProtocolDialog, so instances must be that subclass. Each onAttach overload builds the
 * fragment-bound wrapper before injecting.
 */
package com.dorriza.yicui.user.ui.protocol;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProtocolDialog extends com.dorriza.user.ui.dialog.ProtocolDialog {
    public ContextWrapper componentContext;

    /**
     * Turns true on the first inject() and stays true, keeping injection to at most once.
     */
    public boolean injected = false;

    // Injects dependencies only once.
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((ProtocolDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProtocolDialog((ProtocolDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach; after that, the cached wrapper.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //将上下文内容放入ContextWrapper，以便执行注入
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Rewraps the inflater so inflated views see the fragment-bound context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void initializeComponentContext() {
        // Reads super.getContext() directly; calling the overridden getContext here would re-enter
        // this method.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This does no action if the ContextWrapper already wraps an Activity. If not, this will
        // throw if called multiple times, but that is desired since Fragment should not be retained.
        ContextWrapper wrappedContext = componentContext;
        // A second attach is allowed only for the activity the wrapper already holds.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        inject();
    }
}
