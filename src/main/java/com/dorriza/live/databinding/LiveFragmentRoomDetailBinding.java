/*
 * Declares the room-detail binding: a room model set through the subclass's setRoomModel, plus the
 * cover image, play container and detail container views. The subclass passes its root layout as
 * the fourth view, which becomes roomDetail.
 */
package com.dorriza.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.live.ui.room.fragment.detail.LiveRoomModel;

public abstract class LiveFragmentRoomDetailBinding extends ViewDataBinding {
    public LiveRoomModel mRoomModel;
    public final ImageView coverImage;
    public final FrameLayout playContent;
    public final FrameLayout roomDetail;

    public LiveFragmentRoomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView coverImage, FrameLayout playContent, FrameLayout liveRoomDetail,
        FrameLayout roomDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.playContent = playContent;
        this.roomDetail = roomDetail;
    }

    public abstract void setRoomModel(LiveRoomModel roomModel);
}
