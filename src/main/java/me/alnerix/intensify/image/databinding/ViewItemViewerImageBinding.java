/*
 * Typed access to one page view of the image viewer. The static inflate and bind methods reach the
 * view_item_viewer_image layout through the data-binding runtime, which returns the concrete
 * binding. The page's IntensifyImageView is exposed as a final field.
 */
package me.alnerix.intensify.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.alnerix.intensify.image.IntensifyImageView;
import me.alnerix.intensify.image.R;

/**
 * Binding for one page of the image viewer: an IntensifyImageView filling the page.
 */
public abstract class ViewItemViewerImageBinding extends ViewDataBinding {
    @NonNull
    public final IntensifyImageView intensifyImage;

    /**
     * _localFieldCount is the number of observed fields the binding tracks. The concrete binding
     * passes 0.
     */
    protected ViewItemViewerImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IntensifyImageView intensifyImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.intensifyImage = intensifyImage;
    }

    @NonNull
    public static ViewItemViewerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemViewerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewItemViewerImageBinding>inflateInternal(inflater, R.layout.view_item_viewer_image, root, attachToRoot, component);
    }

    public static ViewItemViewerImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemViewerImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout. A view whose root tag does not
        // match makes DataBinderMapperImpl.getDataBinder throw instead.
        return (ViewItemViewerImageBinding)bind(component, view, R.layout.view_item_viewer_image);
    }
}
