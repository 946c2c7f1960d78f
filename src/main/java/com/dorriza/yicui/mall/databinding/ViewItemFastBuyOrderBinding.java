/*
 * Abstract binding for the view_item_fast_buy_order row. It holds the bound MallOrder plus an
 * avatar image and six text views, all final and set once in the constructor.
 */
package com.dorriza.yicui.mall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.mall.model.MallOrder;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewItemFastBuyOrderBinding extends ViewDataBinding {
  public MallOrder mOrder;

  public final CircleImageView avatarImage;

  public final TextView userIdText;

  public final TextView priceText;

  public final TextView colorText;

  public final TextView statusText;

  public final TextView timeText;

  public final TextView userNameText;

  /**
   * Parameter order differs from the mapped-index order. The subclass pairs each index with its
   * parameter, so both must change together.
   */
  public ViewItemFastBuyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, TextView userIdText, TextView priceText, TextView colorText,
      TextView statusText, TextView timeText, TextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.userIdText = userIdText;
    this.priceText = priceText;
    this.colorText = colorText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.userNameText = userNameText;
  }
}
