/*
 * Gives RoleSelectFragment field injection by hooking into the fragment lifecycle. On attach,
 * either onAttach overload wraps the host context with FragmentComponentManager, then gets the
 * component from a lazily built manager and injects the subclass through
 * RoleSelectFragment_GeneratedInjector. getContext, the layout inflater and the default ViewModel
 * factory are each routed through Hilt, so later lookups see this fragment's component. The
 * wrapped context and the injected flag are per-instance state shared by these methods.
 */
package com.dorriza.role.ui.fragment.roleselect;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.base.ui.fragments.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RoleSelectFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapped host context, made once by ensureComponentContext and reused afterwards, including
     * after detach.
     */
    public ContextWrapper componentContext;

    /**
     * volatile so the double-checked creation in componentManager() makes a fully built manager
     * visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Keeps the two onAttach paths from injecting this instance more than once.
     */
    public boolean injected = false;

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Reads the raw host context through super; going through the overridden getContext
            // here would recurse without end.
            componentContext = FragmentComponentManager.createContextWrapper(/* base = */ super.getContext(), /* fragment = */ this);
        }
    }

    public void injectMembers() {
        if (!injected) {
            // Set before the injector runs, so an injection that throws is not retried on a later
            // attach.
            injected = true;
            RoleSelectFragment_GeneratedInjector injector = ((RoleSelectFragment_GeneratedInjector) generatedComponent());
            // The cast holds only when this object is a RoleSelectFragment, the type
            // injectRoleSelectFragment accepts.
            RoleSelectFragment _tmpThis = UnsafeCasts.<RoleSelectFragment>unsafeCast(this);
            injector.injectRoleSelectFragment(_tmpThis);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach both are null, so null is returned; after detach the cached
        // wrapper is still handed out.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can create view models with injected dependencies and
        // leaves the rest to the wrapped factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Comes after super.onAttach, so super.getContext() is already the host context to wrap.
        ensureComponentContext();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater from super with this fragment, so inflated views get the
        // fragment-bound context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // Throws IllegalStateException when the wrapper from an earlier attach points at a
        // different activity, e.g. a retained fragment on a recreated activity; the first attach
        // passes with a null wrapper.
        Preconditions.checkState(/* condition = */ wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, /* message = */ "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectMembers();
    }
}
