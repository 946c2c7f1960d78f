/*
 * Abstract base for the play-over binding. It exposes a cover image and a title view, and declares
 * setRoomModel for a subclass to bind a LiveRoomModel.
 */
package com.dorriza.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.live.ui.room.fragment.detail.LiveRoomModel;

public abstract class LiveViewPlayOverBinding extends ViewDataBinding {

    public LiveViewPlayOverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cover, TextView title, ImageView playicon, ImageView live
        , TextView num, TextView title2, TextView address
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        // The title field is taken from the sixth view argument, title2, not from the second
        // argument named title.
        this.title = title2;
    }

    public abstract void setRoomModel(LiveRoomModel value);

    /**
     * Holds the bound room model for the subclass's rebind pass.
     */
    public LiveRoomModel mRoomModel;
    public final ImageView cover;
    public final TextView title;
}
