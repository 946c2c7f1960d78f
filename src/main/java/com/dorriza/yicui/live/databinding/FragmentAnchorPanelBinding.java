/*
 * Abstract binding for a panel layout with many views, of which only eight are stored as fields.
 * It also holds a room model variable and a push model variable, which subclasses set through the
 * two abstract setters. The constructor takes the views in the order the subclass maps them and
 * keeps just those eight references.
 */
package com.dorriza.yicui.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorriza.live.components.BubbleView;
import com.dorriza.live.components.ZoomView;
import com.dorriza.live.ui.room.fragment.detail.LiveRoomModel;
import com.dorriza.live.ui.room.fragment.detail.panel.push.PushModel;
import com.dorriza.ui.widget.InnerRecyclerView;

public abstract class FragmentAnchorPanelBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView avatarView;
    public final TextView countView;
    public final TextView statusView;
    public final ImageView coverView;
    public final ConstraintLayout panelLayout;
    public final TextView timeView;
    public LiveRoomModel roomModel;
    public PushModel pushModel;

    /**
     * Several fields take arguments with other names: avatarView is commonText4, countView is
     * accountId, statusView is commonText7, coverView is commonText9 and timeView is platform.
     * Every other argument is accepted but not stored.
     */
    public FragmentAnchorPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier guideline, ConstraintLayout bgPanel, BubbleView floatMessageView, TextView showMsgEntry, TextView harmony, TextView title, FrameLayout coverLayer, ImageView hide, ImageView swapCamera, TextView subTitle, ImageView hideMic, TextView commonText1, TextView commonText2, ImageView commonText3, ImageView giftPanel, ImageView commonText4, ImageView commonText5, InnerRecyclerView messageList, TextView hide2, TextView accountId, TextView address, TextView city, ConstraintLayout data, ImageView editFlow, ImageView commonText, TextView commonText6, TextView commonText7, LinearLayout commonText8, TextView admin, ImageView commonText9, ConstraintLayout panelLayout, TextView platform, FrameLayout texturePanel, ZoomView zoomView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = title;
        this.subtitleView = subTitle;
        this.avatarView = commonText4;
        this.countView = accountId;
        this.statusView = commonText7;
        this.coverView = commonText9;
        this.panelLayout = panelLayout;
        this.timeView = platform;
    }

    public abstract void setRoomModel(LiveRoomModel roomModel);
    public abstract void setPushModel(PushModel pushModel);
}
