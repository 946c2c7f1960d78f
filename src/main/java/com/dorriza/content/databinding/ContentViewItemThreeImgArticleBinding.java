/*
 * Declares the views and the Content variable of a three-image article item. Callers get named
 * fields for the comment count, layout, main cover, two extra images, title and nickname. The
 * constructor stores each view that the implementing class has already taken from its bindings
 * array, including imgTow and imgThird, which that class finds by id rather than by tag.
 */
package com.dorriza.content.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.model.Content;

public abstract class ContentViewItemThreeImgArticleBinding extends ViewDataBinding {

    /**
     * The last Content given to setContent in the implementing class; each binding pass reads it
     * there.
     */
    public Content mContent;
    // views
    public final TextView commentCountView;
    public final ConstraintLayout contentLayout;
    public final ImageView coverView;
    public final ImageView imgTow;
    public final ImageView imgThird;
    public final TextView titleView;
    public final TextView nickNameView;

    /**
     * The argument order must match the casts in the implementing constructor, where imgTow and
     * imgThird come from slots 6 and 7.
     */
    public ContentViewItemThreeImgArticleBinding(Object bindingComponent, View root, int localFieldCount
        , TextView commentCountView
        , ConstraintLayout contentLayout
        , ImageView coverView
        , ImageView imgTow
        , ImageView imgThird
        , TextView titleView
        , TextView nickNameView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.commentCountView = commentCountView;
        this.contentLayout = contentLayout;
        this.coverView = coverView;
        this.imgTow = imgTow;
        this.imgThird = imgThird;
        this.titleView = titleView;
        this.nickNameView = nickNameView;
    }
}
