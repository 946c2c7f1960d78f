/*
 * Declares the push-over fragment binding: a push-over model set through the abstract
 * setPushOverModel, and kept references to the back icon and title text. The other views the
 * constructor receives are not stored.
 */
package com.dorriza.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.live.ui.room.fragment.detail.panel.pushover.PushOverModel;
import com.dorriza.ui.widget.OpenGridView;

public abstract class LivePushOverFragmentBinding extends ViewDataBinding {
    public PushOverModel mPushOverModel;
    public final ImageView backIcon;
    public final TextView titleText;

    public LivePushOverFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backIcon, ImageView image1, ImageView image2, OpenGridView imageGrid,
        ImageView shareBackIcon, TextView text, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.titleText = titleText;
    }

    public abstract void setPushOverModel(PushOverModel pushOverModel);
}
