/*
 * Abstract binding base for a live-record user row: it holds the text views for action, city, IP,
 * kick, mute, name, online state, role and time, the action icon and the content layout. It also
 * has two inputs, a LiveRecordUser and a nullable Boolean for action visibility. The two abstract
 * setters are the entry points the subclass implements to store an input and schedule a rebind.
 * Assigning the public fields directly skips that scheduling.
 */
package com.dorriza.yicui.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorriza.live.model.LiveRecordUser;

public abstract class ViewItemUserRecordBinding extends ViewDataBinding {

    public final TextView actionView;
    public final ImageView actionIcon;
    public final ConstraintLayout contentLayout;
    public final TextView cityView;
    public final TextView ipView;
    public final TextView kickView;
    public final TextView muteView;
    public final TextView nameView;
    public final TextView onlineView;
    public final TextView roleView;
    public final TextView timeView;
    public LiveRecordUser mRecordUser;
    public Boolean mActionsVisible;

    public ViewItemUserRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionView, ConstraintLayout contentLayout, TextView cityView
        , CardView avatarView, TextView ipView, TextView kickView, TextView muteView
        , TextView nameView, TextView onlineView, TextView roleView, TextView statusView
        , ImageView actionIcon, TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.contentLayout = contentLayout;
        this.cityView = cityView;
        this.ipView = ipView;
        this.kickView = kickView;
        this.muteView = muteView;
        this.nameView = nameView;
        this.onlineView = onlineView;
        this.roleView = roleView;
        this.actionIcon = actionIcon;
        this.timeView = timeView;
    }

    public abstract void setRecordUser(LiveRecordUser recordUser);

    /**
     * Null is accepted here; the subclass unboxes it to false for one view and passes it unchanged
     * to another.
     */
    public abstract void setActionsVisible(Boolean actionsVisible);
}
