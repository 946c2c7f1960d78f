/*
 * Holds the view and model fields for the video-publish layout binding; the Impl subclass passes
 * the views in and sets publishModel. Of the twelve views given after the local field count only
 * four are kept. coverView holds the contentCover parameter, while titleView, categoryView and
 * qaCountView keep the parameters of the same name. The rest are not stored.
 */
package com.dorriza.content.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ContentFragmentPublishVideoBinding extends ViewDataBinding {
    // views
    public final android.widget.TextView titleView;
    public final android.widget.TextView categoryView;
    public final android.widget.ImageView coverView;
    public final android.widget.TextView qaCountView;
    // variables
    public com.dorriza.content.ui.fragment.publish.CtPublishModel publishModel;

    public ContentFragmentPublishVideoBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View categoryLine
        , android.widget.TextView titleView
        , android.widget.TextView categoryView
        , android.widget.TextView contentAtTopic
        , android.widget.TextView contentAtUser
        , android.widget.ImageView contentCover
        , androidx.cardview.widget.CardView contentCoverBg
        , android.widget.EditText contentEditContent
        , android.widget.TextView contentQa
        , android.widget.TextView contentSubmit
        , android.view.View line
        , android.widget.TextView qaCountView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.categoryView = categoryView;
        this.coverView = contentCover;
        this.qaCountView = qaCountView;
    }
}
