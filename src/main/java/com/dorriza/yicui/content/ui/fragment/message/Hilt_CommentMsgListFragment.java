package com.dorriza.yicui.content.ui.fragment.message;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.content.ui.fragment.message.CtCommentMsgListFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Adds dependency injection to the comment message list fragment. It wraps the context, lazily
 * builds a fragment component, and injects the concrete CommentMsgListFragment a single time. Both
 * onAttach overloads call super, then ensureContextWrapper, then injectIfNeeded, in that order.
 * getContext and onGetLayoutInflater return wrapped contexts, so view lookups reach the fragment
 * component. componentManager is created once through double-checked locking on componentLock, and
 * the injected flag keeps later attaches from injecting twice.
 */
public abstract class Hilt_CommentMsgListFragment extends CtCommentMsgListFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;

    /**
     * Volatile, so the lock-free read in componentManager() never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and no wrapper yet. An existing wrapper
        // is returned even if the base context is now null.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the parent's default factory to the fragment-factory helper and returns the
        // helper's result as this fragment's view-model factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // The check inside the lock prevents a second manager when two threads pass the outer
            // null check together.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the inject call, so re-entry or a second attach skips
            // injection. The cast assumes this object is a CommentMsgListFragment.
            injected = true;
            ((CommentMsgListFragment_GeneratedInjector) generatedComponent()).injectCommentMsgListFragment(((CommentMsgListFragment) UnsafeCasts.unsafeCast(this)));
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
        // The inflater gets a wrapped context so inflated views can use the fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach passes only if the wrapper already refers to this same activity;
        // otherwise the check fails with the given message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }
}
