/*
 * Declares the abstract binding for the start-anchor panel layout: it holds the PushModel variable
 * and the setter that the concrete binding implements.
 */
package com.dorriza.yicui.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorriza.live.ui.room.fragment.detail.panel.push.PushModel;

public abstract class FragmentStartAnchorPanelBinding extends ViewDataBinding {
  /**
   * Read by the concrete binding on every rebind pass, and null until setPushModel is first
   * called.
   */
  public PushModel mPushModel;

  public FragmentStartAnchorPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView focus, TextView liveGoods,
      TextView liveOverturn, TextView liveRatio, TextView liveSetting, TextView protocol,
      TextView startLive, LinearLayout userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding to store the model and schedule a rebind.
   */
  public abstract void setPushModel(@Nullable PushModel pushModel);
}
