/*
 * Adds Hilt field injection to ForgetActivity on top of BaseActivity. The constructor registers a
 * context-available listener that calls inject(). inject() fetches the activity component from a
 * lazily created ActivityComponentManager and injects once. View models are built through Hilt's
 * activity factory.
 */
package com.dorriza.yicui.user.ui.setPwd;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorriza.base.ui.activies.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ForgetActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * volatile, so the unlocked null check in componentManager() sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager activityComponentManager;

    /**
     * Locked only while the manager is still null.
     */
    public final Object componentLock = new Object();

    public ActivityComponentManager createActivityComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    // Second null check inside the lock, so racing threads build only one manager.
                    activityComponentManager = createActivityComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so repeated context callbacks inject only once.
            injected = true;
            ((ForgetActivity_GeneratedInjector) generatedComponent()).injectForgetActivity((ForgetActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public boolean injected = false;

    public Hilt_ForgetActivity() {
        // Registering in the constructor puts the listener in place before any lifecycle callback,
        // so it is ready when the context becomes available.
        addInjectionListener();
    }

    // Injects as soon as a context is available to the activity.
    public final void addInjectionListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {

                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }

                }
        );
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-injected view models can be created, falling back to
        // it otherwise.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory()
        );
    }

}
