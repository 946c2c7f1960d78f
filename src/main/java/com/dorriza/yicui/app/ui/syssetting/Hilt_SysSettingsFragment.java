/*
 * Adds Hilt field injection to a settings fragment whose parent already holds the component. On
 * attach it wraps the host context and injects the fragment once, reaching the component by
 * casting itself to GeneratedComponentManagerHolder. getContext and onGetLayoutInflater return
 * wrapped contexts so views reach that component.
 */
package com.dorriza.yicui.app.ui.syssetting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorriza.app.ui.fragment.sys.SysSettingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Implements no holder interface itself; inject() needs the superclass to provide
 * generatedComponent().
 */
public abstract class Hilt_SysSettingsFragment extends SysSettingFragment {
    /**
     * Built on first attach; getContext returns it from then on.
     */
    public ContextWrapper contextWrapper;
    /**
     * Stops inject() from running twice when both onAttach overloads fire.
     */
    public boolean injected = false;

    private void initializeComponentContext() {
        if (contextWrapper == null) {
            // Reads super.getContext() since this class's getContext() calls this method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            // Set first, so an injection that throws is not retried; a this that is not a
            // GeneratedComponentManagerHolder throws ClassCastException.
            injected = true;
            // The component is held by the parent entry point.
            ((SysSettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSysSettingsFragment(UnsafeCasts.<SysSettingsFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null only before any attach; afterwards the kept wrapper is returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        // super runs first so the host context exists for the wrapper.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context leading to the component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A first attach has no wrapper and passes; a repeat attach must use the wrapper's
        // activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
