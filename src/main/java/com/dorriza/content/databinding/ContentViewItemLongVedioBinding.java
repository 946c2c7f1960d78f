/*
 * Abstract binding for a long-video item. It stores eleven views as fields, ranging from the
 * avatar and text views to the cover image and root layout. It also carries the Content and
 * FollowStyle that an implementation binds into those views.
 */
package com.dorriza.content.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.content.model.Content;
import com.dorriza.content.model.FollowStyle;

public abstract class ContentViewItemLongVedioBinding extends ViewDataBinding {
    public final de.hdodenhof.circleimageview.CircleImageView avatarView;
    public final android.widget.TextView nameView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView timeView;
    public final android.widget.TextView summaryView;
    public final android.widget.TextView durationView;
    public final android.widget.TextView viewCountView;
    public final android.widget.TextView commentCountView;
    public final android.widget.TextView likeCountView;
    public final android.widget.ImageView coverImageView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The content shown by the row. An implementation reads it when binding.
     */
    public Content mContent;
    public FollowStyle mFollowStyle;

    /**
     * The parameter order is the slot order an implementation passes. Only the views assigned
     * below become fields.
     */
    public ContentViewItemLongVedioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView avatarView
        , androidx.constraintlayout.widget.Barrier barrier
        , android.widget.TextView nameView
        , android.widget.TextView titleView
        , android.widget.TextView timeView
        , android.widget.TextView summaryView
        , android.widget.ImageView mediaIconView
        , android.widget.FrameLayout mediaLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView hintView
        , android.widget.TextView durationView
        , androidx.constraintlayout.widget.Group controlGroup
        , android.view.View spacerView
        , android.widget.TextView viewCountView
        , android.widget.ImageView playButtonView
        , android.widget.ProgressBar progressBar
        , android.widget.TextView commentCountView
        , android.widget.TextView likeCountView
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , android.widget.ImageView coverImageView
        , androidx.constraintlayout.widget.Group footerGroup
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.titleView = titleView;
        this.timeView = timeView;
        this.summaryView = summaryView;
        this.durationView = durationView;
        this.viewCountView = viewCountView;
        this.commentCountView = commentCountView;
        this.likeCountView = likeCountView;
        this.coverImageView = coverImageView;
        this.rootLayout = rootLayout;
    }

    /**
     * Subclasses must supply this setter, while Content has no abstract setter declared here.
     */
    public abstract void setFollowStyle(FollowStyle followStyle);
}
