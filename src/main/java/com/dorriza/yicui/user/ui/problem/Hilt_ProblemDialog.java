/*
 * Adds Hilt field injection to ProblemDialog on top of BaseDialogFragment. Both onAttach overloads
 * first wrap the base context in a fragment-bound ContextWrapper and then call inject(). inject()
 * gets the component from a lazily built FragmentComponentManager and injects the dialog at most
 * once. getContext and the layout inflater hand out that wrapper, and view models go through
 * Hilt's fragment factory.
 */
package com.dorriza.yicui.user.ui.problem;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.base.ui.dialog.BaseDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProblemDialog extends BaseDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once by initializeComponentContext and never cleared here, so every later getContext
     * call returns the same wrapper.
     */
    public ContextWrapper componentContext;

    /**
     * Built lazily by componentManager(); volatile so the unlocked first read sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock object for the one-time manager creation in componentManager().
     */
    public final Object componentLock = new Object();

    // Injects dependencies only once.
    public void inject() {
        if (!injected) {
            // Set before the injector call, so a repeated attach skips injection.
            injected = true;
            ((ProblemDialog_GeneratedInjector) this.generatedComponent()).injectProblemDialog((ProblemDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public boolean injected = false;

    @Override
    public Context getContext() {
        // Null only while neither a base context nor a wrapper exists; once the wrapper is built
        // it is returned even if super.getContext() is null.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory keeps the default factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater receive the fragment-bound wrapper instead of the
        // raw host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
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
        // Passes on first attach or when the wrapper already belongs to this activity; attaching
        // to a different activity throws IllegalStateException.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        inject();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked: the lock is taken only while no manager exists, and the inner check
        // stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

}
