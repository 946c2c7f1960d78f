/*
 * Declares the views and the Content variable of a short video list item. Callers reach the
 * avatar, like count, title, user name and root card through named fields. The constructor
 * receives views that the implementing class has already found in its bindings array and stores
 * them in those fields.
 */
package com.dorriza.content.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.model.Content;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ContentViewItemShortVedioBinding extends ViewDataBinding {

    /**
     * The last Content given to setContent in the implementing class; each binding pass reads it
     * there.
     */
    public Content mContent;
    // views
    public final CircleImageView avatarView;
    public final TextView likeCountView;
    public final CardView mboundView0;
    public final TextView titleView;
    public final TextView userNameView;

    /**
     * The parameter order must match the casts in the implementing constructor, which takes each
     * view from a fixed slot of the bindings array.
     */
    public ContentViewItemShortVedioBinding(Object bindingComponent, View root, int localFieldCount
        , CircleImageView avatarView
        , TextView likeCountView
        , CardView mboundView0
        , ImageView mboundView6
        , TextView titleView
        , TextView userNameView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.likeCountView = likeCountView;
        this.mboundView0 = mboundView0;
        this.titleView = titleView;
        this.userNameView = userNameView;
    }
}
