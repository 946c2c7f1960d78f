/*
 * Abstract data-binding base for the top area of a long-video view. Its constructor takes back,
 * cover and play-layout views but keeps only the cover; setContent is left to subclasses.
 */
package com.dorriza.content.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.content.model.Content;

public abstract class ContentViewLongvideoTopBinding extends ViewDataBinding {
    public final ImageView coverView;

    public Content mContent;

    public ContentViewLongvideoTopBinding(Object _bindingComponent, View _root, int _localFieldCount
          ,  ImageView backView
         ,  ImageView coverView, FrameLayout playLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverView = coverView;
    }

    public abstract void setContent(Content content);
}
