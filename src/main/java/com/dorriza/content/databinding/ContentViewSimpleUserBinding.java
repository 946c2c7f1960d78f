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
 * Holds the avatar, name, time, status and extra views; the barrier passed in is not stored. The
 * variable fields have no setters declared in this class.
 */
public abstract class ContentViewSimpleUserBinding extends ViewDataBinding {
    // views
    public final CircleImageView avatarView;
    public final TextView nameView;
    public final TextView timeView;
    public final TextView statusView;
    public final TextView extraView;
    // variables
    public FollowStyle mFollowStyle;
    public String mName;
    public Boolean mShowFlag;
    public Boolean mFollowFlag;
    public ContentUser mUser;
    public Date mDate;

    public ContentViewSimpleUserBinding(Object _bindingComponent, View _root, int _localFieldCount
         , CircleImageView avatarView
         , Barrier barrier
         , TextView nameView, TextView timeView
         , TextView statusView
         , TextView extraView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.timeView = timeView;
        this.statusView = statusView;
        this.extraView = extraView;
    }
}
