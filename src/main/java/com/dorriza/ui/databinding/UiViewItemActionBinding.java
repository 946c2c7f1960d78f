/*
 * Abstract action-row binding that exposes the icon and name views and the bindable mItem. Its
 * static factories inflate or bind ui_view_item_action, and overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads.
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
import com.dorriza.ui.model.MoreAction;

/**
 * Binding for one entry of an action dialog row: the MoreAction's icon and name.
 */
public abstract class UiViewItemActionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView actionIcon;
    @NonNull
    public final android.widget.TextView actionName;

    @Bindable
    protected MoreAction mItem;

    protected UiViewItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView actionIcon
        , android.widget.TextView actionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIcon = actionIcon;
        this.actionName = actionName;
    }

    /**
     * The subclass stores the item, marks it dirty and requests a rebind. The views change only on
     * the next executeBindings, not inside this call.
     */
    public abstract void setItem(@Nullable MoreAction item);

    @Nullable
    public MoreAction getItem() {
        return mItem;
    }

    @NonNull
    public static UiViewItemActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UiViewItemActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go to inflateInternal unchanged.
        return ViewDataBinding.<UiViewItemActionBinding>inflateInternal(inflater, R.layout.ui_view_item_action, root, attachToRoot, component);
    }

    public static UiViewItemActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiViewItemActionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a ui_view_item_action layout.
        return (UiViewItemActionBinding)bind(component, view, R.layout.ui_view_item_action);
    }
}
