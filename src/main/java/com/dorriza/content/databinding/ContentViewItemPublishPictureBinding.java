/*
 * Abstract binding for a publish-picture item. It holds three ImageView slots and a String url
 * variable. The constructor only stores the views; no setter or binding logic is declared here.
 */
package com.dorriza.content.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentViewItemPublishPictureBinding extends ViewDataBinding {

    public final ImageView firstPicture;
    public final ImageView secondPicture;
    public final ImageView thirdPicture;
    public String mUrl;
    public ContentViewItemPublishPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView firstPicture
        , ImageView secondPicture
        , ImageView thirdPicture
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstPicture = firstPicture;
        this.secondPicture = secondPicture;
        this.thirdPicture = thirdPicture;
    }

}
