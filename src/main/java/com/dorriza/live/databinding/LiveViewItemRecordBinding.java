/*
 * Abstract base for a record card binding. Its constructor receives the card's views from the
 * subclass in a fixed order and keeps the cover, area, name and live-status views. The record
 * field holds the item that is read during each rebind.
 */
package com.dorriza.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dorriza.live.model.LiveRecord;

public abstract class LiveViewItemRecordBinding extends ViewDataBinding {
    public LiveRecord record;

    public LiveViewItemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView avatarContainer, ImageView cover, ImageView likeIcon, ImageView likestate
        , CardView liveContainer, TextView area, TextView name, TextView num, ImageView liveStatus
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.area = area;
        this.name = name;
        this.liveStatus = liveStatus;
    }

    public final TextView area;
    public final TextView name;
    public final ImageView cover;
    public final ImageView liveStatus;
}
