/*
 * Holds the view and model fields for the picture-publish layout binding; the Impl subclass passes
 * the views in and sets publishModel. Of the ten views given after the local field count, only
 * three are stored, and the rest are dropped.
 */
package com.dorriza.content.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ContentFragmentPublishPictureBinding extends ViewDataBinding {
    // views
    public final android.widget.TextView addressView;
    public final android.widget.TextView categoryView;
    public final android.widget.EditText contentEdit;
    // variables
    public com.dorriza.content.ui.fragment.publish.CtPublishModel publishModel;

    public ContentFragmentPublishPictureBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView addressView
        , android.widget.TextView categoryView
        , android.widget.TextView contentAtTopic
        , android.widget.TextView contentAtUser
        , android.widget.EditText contentEditContentView
        , android.view.View contentLine
        , androidx.recyclerview.widget.RecyclerView contentList
        , android.widget.TextView contentSubmit
        , android.widget.EditText contentEdit
        , android.view.View titleLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressView = addressView;
        this.categoryView = categoryView;
        // contentEdit holds the parameter named contentEdit, which the Impl fills from
        // bindings[1], not the contentEditContentView parameter.
        this.contentEdit = contentEdit;
    }
}
