/*
 * Declares the views and three nullable inputs of a refreshable page whose collapsing app bar sits
 * over a classic ViewPager. Values flow in through abstract setters, which the shown subclass
 * turns into stored fields, dirty bits and a scheduled rebind; the getters return the stored field
 * unchanged. Static inflate and bind methods build the binding from
 * ui_base_fragment_app_bar_viewpager or attach it to a tree already inflated from that layout.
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
 * Binding for a page list under a collapsing app bar (ViewPager), inside a pull-to-refresh layout; an action bar floats over the top.
 */
public abstract class UiBaseFragmentAppBarViewpagerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout actionBar;
    @NonNull
    public final android.view.View actionBarBg;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.FrameLayout appBarContent;
    /**
     * Paged content, left untouched by the binding; callers set its adapter.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;
    /**
     * Layout root, passed from the first slot of the subclass's bindings array.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    /**
     * Spacer sized from the action bar height unless tab mode is on.
     */
    @NonNull
    public final android.view.View topSpace;

    /**
     * Used as a pixel height without conversion; null becomes 0 on rebind.
     */
    @Bindable
    protected java.lang.Integer mActionBarHeight;
    /**
     * True collapses topSpace to zero height; null behaves as false.
     */
    @Bindable
    protected java.lang.Boolean mIsTabMode;
    /**
     * Bottom padding in pixels for the frame under the pages; null gives 0.
     */
    @Bindable
    protected java.lang.Integer mBottomBlank;

    protected UiBaseFragmentAppBarViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout actionBar
        , android.view.View actionBarBg
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.FrameLayout appBarContent
        , androidx.viewpager.widget.ViewPager pager
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.view.View topSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.actionBarBg = actionBarBg;
        this.appBar = appBar;
        this.appBarContent = appBarContent;
        this.pager = pager;
        this.refreshLayout = refreshLayout;
        this.topSpace = topSpace;
    }

    /**
     * Views change only on the next rebind, not during this call.
     */
    public abstract void setActionBarHeight(@Nullable java.lang.Integer actionBarHeight);

    /**
     * May return null, unlike the unboxed value the rebind uses.
     */
    @Nullable
    public java.lang.Integer getActionBarHeight() {
        return mActionBarHeight;
    }

    public abstract void setIsTabMode(@Nullable java.lang.Boolean isTabMode);

    /**
     * Returns exactly what was last set, including null.
     */
    @Nullable
    public java.lang.Boolean getIsTabMode() {
        return mIsTabMode;
    }

    public abstract void setBottomBlank(@Nullable java.lang.Integer bottomBlank);

    @Nullable
    public java.lang.Integer getBottomBlank() {
        return mBottomBlank;
    }

    /**
     * Delegates with the default component, null unless the app set one.
     */
    @NonNull
    public static UiBaseFragmentAppBarViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UiBaseFragmentAppBarViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the new tree stays
        // detached.
        return ViewDataBinding.<UiBaseFragmentAppBarViewpagerBinding>inflateInternal(inflater, R.layout.ui_base_fragment_app_bar_viewpager, root, attachToRoot, component);
    }

    /**
     * Parentless inflate: the root has no parent layout params until it is attached.
     */
    @NonNull
    public static UiBaseFragmentAppBarViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UiBaseFragmentAppBarViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent with attach false, so the caller attaches the returned root itself.
        return ViewDataBinding.<UiBaseFragmentAppBarViewpagerBinding>inflateInternal(inflater, R.layout.ui_base_fragment_app_bar_viewpager, null, false, component);
    }

    public static UiBaseFragmentAppBarViewpagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiBaseFragmentAppBarViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of ui_base_fragment_app_bar_viewpager for the cast to succeed.
        return (UiBaseFragmentAppBarViewpagerBinding)bind(component, view, R.layout.ui_base_fragment_app_bar_viewpager);
    }
}
