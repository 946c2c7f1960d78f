/*
 * Base binding for a user row whose follow visibility is an ObservableBoolean. It holds the six
 * bound variables as public fields and exposes five of the views. The setters are abstract, so the
 * subclass decides how each value marks itself dirty and triggers a rebind.
 */
package com.dorriza.content.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.model.ContentUser;
import com.dorriza.content.model.FollowStyle;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;

public abstract class ContentViewUserBinding extends ViewDataBinding {

    public ContentUser mUser;
    public Date mCreateTime;
    public CharSequence mDesc;
    /**
     * Observable, so a subclass can react when the value flips without its setter being called
     * again.
     */
    public ObservableBoolean mShowFollow;
    public Boolean mFollowed;
    public FollowStyle mFollowStyle;


    public final CircleImageView avatarView;
    public final TextView followView;
    public final TextView nicknameView;
    public final TextView descView;
    public final TextView timeView;
    /**
     * The views arrive in the order avatar, end barrier, follow, nickname, desc, time. Subclasses
     * must pass them in these positions.
     */
    public ContentViewUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatarView, Barrier endView, TextView followView, TextView nicknameView, TextView descView, TextView timeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.followView = followView;
        this.nicknameView = nicknameView;
        this.descView = descView;
        this.timeView = timeView;
    }
    public abstract void setCreateTime(java.util.Date createTime);
    public abstract void setDesc(java.lang.CharSequence desc);
    public abstract void setFollowStyle(com.dorriza.content.model.FollowStyle followStyle);
    public abstract void setShowFollow(androidx.databinding.ObservableBoolean showFollow);
    public abstract void setFollowed(java.lang.Boolean followed);
    public abstract void setUser(com.dorriza.content.model.ContentUser user);
    /**
     * Returns whatever the last setUser stored; null before any user is set.
     */
    public ContentUser getUser() {
        return mUser;
    }
}
