/*
 * Abstract base for a viewer-row binding. It exposes nine views and declares setUser, which the
 * subclass implements to store the LiveRecordUser and schedule a rebind.
 */
package com.dorriza.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.live.model.LiveRecordUser;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LiveViewItemUserRecordBinding extends ViewDataBinding {
    public LiveRecordUser user;

    public LiveViewItemUserRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView name, TextView address, CircleImageView avatar, TextView kickaction
        , TextView menu, TextView name2, TextView name3, TextView address1, TextView online
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter names differ from the field names: name becomes nickname, kickaction
        // becomes kickAction, menu becomes muteAction, name2 becomes actionName, name3 becomes
        // roleLabel, address1 becomes onlineState and online becomes viewTime. The subclass must
        // pass the views in this order.
        this.nickname = name;
        this.address = address;
        this.avatar = avatar;
        this.kickAction = kickaction;
        this.muteAction = menu;
        this.actionName = name2;
        this.roleLabel = name3;
        this.onlineState = address1;
        this.viewTime = online;
    }

    public abstract void setUser(LiveRecordUser value);

    public final TextView nickname;
    public final TextView viewTime;
    public final TextView address;
    public final TextView onlineState;
    public final TextView actionName;
    public final TextView roleLabel;
    public final TextView kickAction;
    public final TextView muteAction;
    public final CircleImageView avatar;
}
