/*
 * Declares the base binding for a 38-view layout. The constructor takes every mapped view in a
 * fixed order but stores only the nine fields that LiveFragmentAnchorPanelBindingImpl later
 * writes, plus the two variables mRoomModel and mPushModel. The Impl passes bindings[] entries by
 * position, so the parameter order here and the casts there must stay aligned.
 */
package com.dorriza.live.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LiveFragmentAnchorPanelBinding extends ViewDataBinding {
    public final android.widget.TextView roomCountText;
    public final android.widget.TextView pushStateText;
    public final android.widget.TextView frameText;
    public final android.widget.TextView liveTitleText;
    public final android.widget.TextView muteLabel;
    public final android.widget.TextView networkText;
    public final android.widget.TextView pushTitleText;
    public final android.widget.ImageView avatarImage;
    public final android.widget.TextView nicknameText;
    /**
     * Written by setRoomModel() in the Impl and read once at the start of each executeBindings()
     * pass. When it is null, the room-driven views get null text and the unselected mute icon.
     */
    public com.dorriza.live.ui.room.fragment.detail.LiveRoomModel mRoomModel;
    /**
     * Follows the same pattern for the push model, which drives pushTitleText, pushStateText,
     * networkText and frameText.
     */
    public com.dorriza.live.ui.room.fragment.detail.panel.push.PushModel mPushModel;

    public LiveFragmentAnchorPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , androidx.constraintlayout.widget.ConstraintLayout bottom
        , com.dorriza.live.components.BubbleView bubble
        , android.widget.TextView coming
        , android.widget.TextView comment
        , android.widget.TextView roomCountText
        , android.widget.FrameLayout goods
        , android.widget.ImageView goodsCover
        , android.widget.ImageView likeBg
        , android.widget.TextView pushStateText
        , android.widget.TextView liveBeauty
        , android.widget.ImageView liveClose
        , android.widget.TextView liveConsole
        , android.widget.TextView liveFanData
        , android.widget.TextView liveFastBuy
        , android.widget.TextView frameText
        , android.widget.TextView liveOverturn
        , android.widget.ImageView liveRefresh
        , android.widget.ImageView liveShare
        , android.widget.TextView liveTitleText
        , android.widget.TextView muteLabel
        , com.dorriza.ui.widget.InnerRecyclerView message
        , android.widget.TextView name
        , android.widget.TextView networkText
        , androidx.constraintlayout.widget.Group noAnchor
        , android.widget.TextView price
        , android.widget.TextView priceText
        , androidx.constraintlayout.widget.ConstraintLayout sayGood
        , android.widget.ImageView service
        , android.widget.ImageView share
        , android.widget.TextView subscribe
        , android.widget.TextView pushTitleText
        , android.widget.TextView unRead
        , android.widget.ImageView avatarImage
        , androidx.constraintlayout.widget.ConstraintLayout userMsg
        , android.widget.TextView nicknameText
        , android.widget.FrameLayout welcomeLayout
        , com.dorriza.live.components.ZoomView zoom
        ) {
        // _localFieldCount sets how many observable ids the binding can register; the Impl passes
        // 9.
        super(_bindingComponent, _root, _localFieldCount);
        this.roomCountText = roomCountText;
        this.pushStateText = pushStateText;
        this.frameText = frameText;
        this.liveTitleText = liveTitleText;
        this.muteLabel = muteLabel;
        this.networkText = networkText;
        this.pushTitleText = pushTitleText;
        this.avatarImage = avatarImage;
        this.nicknameText = nicknameText;
    }
    /**
     * Each setter in the Impl marks its own dirty bit (0x200 or 0x400) and requests a rebind.
     */
    public abstract void setRoomModel(com.dorriza.live.ui.room.fragment.detail.LiveRoomModel roomModel);
    public abstract void setPushModel(com.dorriza.live.ui.room.fragment.detail.panel.push.PushModel pushModel);
}
