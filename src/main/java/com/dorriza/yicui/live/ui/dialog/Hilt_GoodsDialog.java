/*
 * Adds Hilt field injection on top of the goods dialog from the room package, through its
 * injectIfNeeded hook. Either onAttach overload wraps the host context once into componentContext
 * and then injects. The component comes from casting this instance to
 * GeneratedComponentManagerHolder, and is cast to GoodsDialog_GeneratedInjector. getContext and
 * the layout inflater hand out the wrapper.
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

public abstract class Hilt_GoodsDialog extends com.dorriza.live.ui.room.dialog.goods.GoodsDialog {

    public ContextWrapper componentContext;

    public boolean injected3;

    private void ensureContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void injectIfNeeded() {
        if (!injected3) {
            // Flag set before the injector call: for example, if both onAttach overloads run, the
            // first injects and the second sees injected3 true and returns.
            injected3 = true;
            ((GoodsDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGoodsDialog((GoodsDialog) UnsafeCasts.unsafeCast(this));
        }
    }
    @Override
    public Context getContext() {
        // Before attach and before any wrapper exists this returns null; after that the wrapper is
        // always returned.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        ensureContext();
        return componentContext;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
       injectIfNeeded();
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper tied to this fragment rather than the bare host
        // context.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        final ContextWrapper wrapper = componentContext;
        // A null wrapper means first attach and passes; otherwise the wrapper's activity must be
        // the same instance as the one passed in.
        boolean b = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(b,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        injectIfNeeded();
    }
}
