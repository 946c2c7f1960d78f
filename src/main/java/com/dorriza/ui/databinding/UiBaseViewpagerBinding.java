/*
 * Declares the views and two nullable inputs of a tabbed page under a collapsing app bar, and
 * provides the static inflate and bind entry points for ui_base_viewpager. Inputs are set through
 * abstract setters that the shown subclass implements by storing the value, marking it dirty and
 * scheduling a rebind. The getters return the stored value as is. Sizes for the action bar and its
 * background come from these inputs at rebind time.
 */
package com.dorriza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.R;

/**
 * Binding for a tabbed page under a collapsing app bar: app bar content, tabs with an icon, the
 * pager, and an action bar (height in dp, below the status bar when statusBarInset) over its
 * background.
 */
public abstract class UiBaseViewpagerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout actionBar;
    /**
     * Background whose height the subclass sets to the bar height plus any status bar inset.
     */
    @NonNull
    public final android.view.View actionBarBg;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.FrameLayout appBarContent;
    /**
     * Paged content; the binding never writes to it.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;
    @NonNull
    public final android.widget.ImageView tabIcon;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;

    /**
     * Unboxed to 0 when null, which gives a zero-height action bar.
     */
    @Bindable
    protected Integer mActionBarHeight;
    /**
     * Null counts as false, meaning no top margin and no extra background height.
     */
    @Bindable
    protected Boolean mStatusBarInset;

    protected UiBaseViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout actionBar
        , android.view.View actionBarBg
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.FrameLayout appBarContent
        , androidx.viewpager.widget.ViewPager pager
        , android.widget.ImageView tabIcon
        , com.google.android.material.tabs.TabLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.actionBarBg = actionBarBg;
        this.appBar = appBar;
        this.appBarContent = appBarContent;
        this.pager = pager;
        this.tabIcon = tabIcon;
        this.tabs = tabs;
    }

    /**
     * Takes effect on the next rebind, not within this call.
     */
    public abstract void setActionBarHeight(@Nullable Integer actionBarHeight);

    @Nullable
    public Integer getActionBarHeight() {
        return mActionBarHeight;
    }

    /**
     * Only marks the value dirty; the status bar size is looked up during the rebind.
     */
    public abstract void setStatusBarInset(@Nullable Boolean statusBarInset);

    @Nullable
    public Boolean getStatusBarInset() {
        return mStatusBarInset;
    }

    /**
     * Delegates with the default component, null unless the app set one.
     */
    @NonNull
    public static UiBaseViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UiBaseViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the new tree is not added to root.
        return ViewDataBinding.<UiBaseViewpagerBinding>inflateInternal(inflater, R.layout.ui_base_viewpager, root, attachToRoot, component);
    }

    public static UiBaseViewpagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiBaseViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Succeeds only for the root of ui_base_viewpager; any other layout yields a binding the
        // cast rejects.
        return (UiBaseViewpagerBinding)bind(component, view, R.layout.ui_base_viewpager);
    }
}
