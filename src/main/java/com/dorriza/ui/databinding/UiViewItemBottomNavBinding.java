/*
 * Abstract bottom-tab binding that exposes the icon, title and unread views plus three bindable
 * inputs, with static factories that inflate or bind ui_view_item_bottom_nav. Each getter returns
 * the value last given to its setter, or null if there was none. Each setter is implemented by the
 * subclass, which records a dirty flag and requests a rebind.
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
import com.dorriza.ui.model.NavData;

/**
 * Binding for one bottom-bar tab: icon, title and unread count of a NavData; color and icon are
 * resource ids (0 keeps the layout's own).
 */
public abstract class UiViewItemBottomNavBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView navIcon;
    @NonNull
    public final android.widget.TextView navText;
    @NonNull
    public final android.widget.TextView navUnread;

    /**
     * A color resource id, resolved with ContextCompat.getColor before it is applied; it is not a
     * packed color value.
     */
    @Bindable
    protected Integer mColor;
    /**
     * Source of the title text and the unread count.
     */
    @Bindable
    protected NavData mData;
    /**
     * A drawable resource id passed to setImageResource.
     */
    @Bindable
    protected Integer mIcon;

    /**
     * The views come in icon, text, unread order, matching binding slots 1 to 3.
     */
    protected UiViewItemBottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView navIcon
        , android.widget.TextView navText
        , android.widget.TextView navUnread) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navIcon = navIcon;
        this.navText = navText;
        this.navUnread = navUnread;
    }

    public abstract void setColor(@Nullable Integer color);

    @Nullable
    public Integer getColor() {
        return mColor;
    }

    public abstract void setData(@Nullable NavData data);

    @Nullable
    public NavData getData() {
        return mData;
    }

    public abstract void setIcon(@Nullable Integer icon);

    @Nullable
    public Integer getIcon() {
        return mIcon;
    }

    @NonNull
    public static UiViewItemBottomNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UiViewItemBottomNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go to inflateInternal unchanged.
        return ViewDataBinding.<UiViewItemBottomNavBinding>inflateInternal(inflater, R.layout.ui_view_item_bottom_nav, root, attachToRoot, component);
    }

    public static UiViewItemBottomNavBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiViewItemBottomNavBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a ui_view_item_bottom_nav layout.
        return (UiViewItemBottomNavBinding)bind(component, view, R.layout.ui_view_item_bottom_nav);
    }
}
