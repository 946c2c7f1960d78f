/*
 * Adds dependency injection to the report dialog. It wraps the fragment's context, lazily builds a
 * per-fragment component, and injects the concrete ReportDialog once. Both onAttach overloads call
 * super, then ensureContextWrapper, then injectIfNeeded, so the wrapper exists before injection.
 * getContext and onGetLayoutInflater return wrapped contexts, so lookups and inflated views see
 * the fragment component. componentManager is created under double-checked locking on
 * componentLock, and the injected flag limits injection to one run across repeated attaches.
 */
package com.dorriza.yicui.content.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.content.ui.dialog.report.CtReportDialog;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReportDialog extends CtReportDialog implements GeneratedComponentManagerHolder {
    /**
     * Built once from super.getContext() and kept afterwards, even after the base context becomes
     * null.
     */
    public ContextWrapper componentContext;

    /**
     * Volatile, so the unlocked first read in componentManager() sees a fully set reference.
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
        // Returns null only when neither a base context nor an earlier wrapper exists. Otherwise
        // the wrapper is created on demand, or the existing one is returned.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the parent's default factory to the fragment-factory helper, whose result becomes
        // this fragment's view-model factory.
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
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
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
            // The flag is set before the inject call, so a repeat call made during injection does
            // nothing. The cast assumes this object is a ReportDialog.
            injected = true;
            ((ReportDialog_GeneratedInjector) generatedComponent()).injectReportDialog(((ReportDialog) UnsafeCasts.unsafeCast(this)));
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
        // The inflater's context is wrapped as well, so views inflated by this fragment resolve
        // the fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach passes only if the existing wrapper's activity is the same one. Any
        // other activity fails with the given message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }
}
