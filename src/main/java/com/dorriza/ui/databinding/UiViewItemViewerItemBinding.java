/*
 * Base binding for an image page that keeps the image address string in mImageUrl; subclasses load
 * it into their view on each rebind.
 */
package com.dorriza.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UiViewItemViewerItemBinding extends ViewDataBinding {
    // variables
    public String mImageUrl;

    public UiViewItemViewerItemBinding(Object _bindingComponent,
                                            View _root,
                                            int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
