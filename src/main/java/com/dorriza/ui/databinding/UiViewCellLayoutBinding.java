/*
 * Declares the cell-holder binding and its static factories. The inflate overloads build the
 * ui_view_cell_layout layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that is already inflated. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one.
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
 * Binding for the holder of an app-bar cell: cellLayout receives the cell's view.
 */
public abstract class UiViewCellLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout cellLayout;

    protected UiViewCellLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout cellLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellLayout = cellLayout;
    }

    @NonNull
    public static UiViewCellLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged. With attachToRoot false, the parent only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UiViewCellLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UiViewCellLayoutBinding>inflateInternal(inflater, R.layout.ui_view_cell_layout, root, attachToRoot, component);
    }

    @NonNull
    public static UiViewCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UiViewCellLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the result unattached, so the caller must add the
        // root view itself.
        return ViewDataBinding.<UiViewCellLayoutBinding>inflateInternal(inflater, R.layout.ui_view_cell_layout, null, false, component);
    }

    public static UiViewCellLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiViewCellLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a ui_view_cell_layout layout.
        return (UiViewCellLayoutBinding)bind(component, view, R.layout.ui_view_cell_layout);
    }
}
