/*
 * Base binding for a single-image item, holding the ImageView and the image URL string that the
 * implementation loads into it.
 */
package com.dorriza.content.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentViewItemImgBinding extends ViewDataBinding {
    public final android.widget.ImageView imageView;
    public String imageUrl;

    public ContentViewItemImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

}
