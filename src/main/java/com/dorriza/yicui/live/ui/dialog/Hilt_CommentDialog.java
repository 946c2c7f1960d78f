/*
 * Adds Hilt field injection on top of the comment dialog from the room package. On attach, the
 * host context is wrapped once into componentContext. This instance, cast to
 * GeneratedComponentManagerHolder, then yields a component that is cast to
 * CommentDialog_GeneratedInjector to inject it once. getContext and the layout inflater then use
 * the wrapper.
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

public abstract class Hilt_CommentDialog extends com.dorriza.live.ui.room.dialog.comment.CommentDialog {

    public ContextWrapper componentContext;

    public boolean injected2;

    private void ensureContext() {
        if (componentContext == null) {
            // Only the first call wraps; later calls keep that wrapper even if super.getContext()
            // later returns a different host.
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void inject(){
        // injected2 is set first, so whichever onAttach overload runs second skips injection, and
        // a failed injection is not retried.
        if (!injected2) {
            injected2 = true;
            ((CommentDialog_GeneratedInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCommentDialog((CommentDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null only when neither a host context nor a wrapper exists yet.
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

        final ContextWrapper wrapper = componentContext;
        // Fails the check below when an existing wrapper belongs to a different activity than the
        // one now attaching.
        boolean b = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(b,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        inject();
    }
}
