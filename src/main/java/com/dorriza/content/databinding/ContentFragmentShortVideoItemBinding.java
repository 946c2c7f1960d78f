/*
 * Declares the fields for a short-video item layout binding: ten views plus two variables,
 * followed and content. The constructor receives twenty-three views after the local field count
 * and stores ten. Several fields hold a parameter with a different name. titleView holds
 * contentUserView and subtitleView holds descriptionView. commentCountView holds
 * videoSummaryAddressView, shareCountView holds videoSummaryCommentView, and descriptionView holds
 * videoSummaryDescView. coverView holds the parameter coverView, not coverView0.
 */
package com.dorriza.content.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ContentFragmentShortVideoItemBinding extends ViewDataBinding {
    // views
    public final de.hdodenhof.circleimageview.CircleImageView avatarView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.ImageView coverView;
    public final android.widget.TextView likeCountView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView commentCountView;
    public final android.widget.TextView shareCountView;
    public final android.widget.TextView descriptionView;
    public final de.hdodenhof.circleimageview.CircleImageView followAvatarView;
    // variables
    public androidx.databinding.ObservableBoolean followed;
    /**
     * Neither followed nor content is assigned in this class, so both stay null until set.
     */
    public com.dorriza.content.model.Content content;

    public ContentFragmentShortVideoItemBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView avatarView
        , android.widget.ImageView commentView
        , android.widget.FrameLayout commentWrapper
        , android.widget.TextView contentUserView
        , android.widget.TextView descriptionView
        , android.widget.FrameLayout favoriteWrapper
        , android.widget.ImageView coverView
        , android.widget.TextView likeCountView
        , android.widget.FrameLayout lineView
        , android.view.SurfaceView playerView
        , android.widget.TextView qaQuestionView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.view.View shadowView
        , android.widget.ImageView shareView
        , android.widget.FrameLayout videoCategoryWrapper
        , android.widget.FrameLayout videoFavoriteWrapper
        , android.widget.FrameLayout videoShareWrapper
        , android.widget.TextView videoSummaryAddressView
        , android.widget.TextView videoSummaryCommentView
        , android.widget.TextView videoSummaryContentView
        , android.widget.TextView videoSummaryDescView
        , android.widget.ImageView coverView0
        , de.hdodenhof.circleimageview.CircleImageView followAvatarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.titleView = contentUserView;
        this.subtitleView = descriptionView;
        this.coverView = coverView;
        this.likeCountView = likeCountView;
        this.rootLayout = rootLayout;
        this.commentCountView = videoSummaryAddressView;
        this.shareCountView = videoSummaryCommentView;
        this.descriptionView = videoSummaryDescView;
        this.followAvatarView = followAvatarView;
    }
}
