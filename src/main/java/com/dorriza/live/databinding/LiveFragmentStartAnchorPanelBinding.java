/*
 * Declares the anchor start panel binding with a push model set through the subclass's
 * setPushModel. The constructor forwards only the component, root and field count to the
 * superclass; the subclass keeps its own root, cover image and title input.
 */
package com.dorriza.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.live.ui.room.fragment.detail.panel.push.PushModel;

public abstract class LiveFragmentStartAnchorPanelBinding extends ViewDataBinding {
    public PushModel mPushModel;

    public LiveFragmentStartAnchorPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView close, ImageView focus, TextView liveGoods, TextView liveOverturn, TextView liveRatio, TextView liveSetting,
        TextView protocol, TextView startLive, LinearLayout userInfo) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPushModel(PushModel pushModel);
}
