/*
 * Abstract data-binding base for a compact user row with an avatar, nickname, description, time
 * and follow label. It keeps five views and six variable fields: creation time, description,
 * follow style, the show-follow and followed flags, and the user. Subclasses fill the variables
 * and bind them to the views.
 */
package com.dorriza.content.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.model.ContentUser;
import com.dorriza.content.model.FollowStyle;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;

/**
 * Holds the avatar, follow, nickname, description and time views; the barrier passed in is not
 * stored. The variable fields have no setters declared in this class.
 */
public abstract class ContentViewSimpleUserBinding extends ViewDataBinding {
    // views
    public final CircleImageView avatarView;
    public final TextView followView;
    public final TextView nicknameView;
    public final TextView descView;
    public final TextView timeView;
    // variables
    public Date mCreateTime;
    public String mDesc;
    public FollowStyle mFollowStyle;
    /**
     * Both flags are Boolean wrappers, so each can also be null as well as true or false.
     */
    public Boolean mShowFollow;
    public Boolean mFollowed;
    public ContentUser mUser;

    public ContentViewSimpleUserBinding(Object _bindingComponent, View _root, int _localFieldCount
         , CircleImageView avatarView
         , Barrier barrier
         , TextView followView, TextView nicknameView
         , TextView descView
         , TextView timeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.followView = followView;
        this.nicknameView = nicknameView;
        this.descView = descView;
        this.timeView = timeView;
    }
}
