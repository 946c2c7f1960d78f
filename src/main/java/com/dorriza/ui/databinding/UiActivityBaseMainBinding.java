/*
 * Exposes the main screen's views as typed final fields and offers static factories that either
 * inflate that layout or wrap a view tree already inflated from it. A subclass supplies the views
 * through the protected constructor. Callers use inflate when they build the screen and bind when
 * the views already exist.
 */
package com.dorriza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.R;

/**
 * Binding for the main screen: a drawer layout holding the page card (pager, bottom bar, cover,
 * scrim) and the drawer container.
 */
public abstract class UiActivityBaseMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout bottomCover;
    @NonNull
    public final com.google.android.material.tabs.TabLayout bottomNav;
    @NonNull
    public final android.widget.FrameLayout draw;
    /**
     * Root of the layout: the subclass passes the top view of the inflated tree here.
     */
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.FrameLayout other;
    @NonNull
    public final android.view.View scrim;
    @NonNull
    public final com.dorriza.base.ui.components.FixedViewPager viewPager;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the subclass passes
     * 0 because this layout observes nothing.
     */
    protected UiActivityBaseMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout bottomCover
        , com.google.android.material.tabs.TabLayout bottomNav
        , android.widget.FrameLayout draw
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , android.widget.FrameLayout other
        , android.view.View scrim
        , com.dorriza.base.ui.components.FixedViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomCover = bottomCover;
        this.bottomNav = bottomNav;
        this.draw = draw;
        this.drawerLayout = drawerLayout;
        this.other = other;
        this.scrim = scrim;
        this.viewPager = viewPager;
    }

    @NonNull
    public static UiActivityBaseMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, which stays null unless the app has set
        // one through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UiActivityBaseMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the new tree is not added to root, and root only supplies the
        // layout params for its top view.
        return ViewDataBinding.<UiActivityBaseMainBinding>inflateInternal(inflater, R.layout.ui_activity_base_main, root, attachToRoot, component);
    }

    public static UiActivityBaseMainBinding bind(@NonNull View view) {
        // Same default component as inflate, so either path gives a binding set up the same way.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiActivityBaseMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of ui_activity_base_main: the lookup is keyed by that layout
        // id, and the cast fails with ClassCastException for a binding of any other type.
        return (UiActivityBaseMainBinding)bind(component, view, R.layout.ui_activity_base_main);
    }
}
