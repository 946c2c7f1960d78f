/*
 * Abstract base for a goods page fragment that wraps its host context once and injects its
 * dependencies when attached. Each onAttach overload calls initComponentContext2() to cache the
 * wrapper in componentContext5, then calls inject(). inject() uses injected8 so that the
 * LiveGoodsFragment_GeneratedInjector call runs once, taking the component from this fragment seen
 * as a GeneratedComponentManagerHolder. getContext() and onGetLayoutInflater() return wrapped
 * contexts instead of the raw host context.
 */
package com.dorriza.yicui.live.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorriza.live.ui.room.fragment.goods.GoodsPageFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveGoodsFragment extends GoodsPageFragment {

    public ContextWrapper componentContext5;

    public boolean injected8 = false;

    private void initComponentContext2() {
        if (componentContext5 == null) {
            componentContext5 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while detached with no wrapper cached; after the first wrap, the
        // cached wrapper is returned.
        if (super.getContext() == null && componentContext5 == null) {
            return null;
        }
        initComponentContext2();
        return componentContext5;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext5;
        // A cached wrapper must belong to the Activity now being attached, or this throws.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                                        + " retained.");
        initComponentContext2();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext2();
        inject();
    }

    @Override
    public void inject() {
        if (!injected8) {
            // Flag flips before the injector call, so a second attach skips injection.
            injected8 = true;
            ((LiveGoodsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLiveGoodsFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

}
