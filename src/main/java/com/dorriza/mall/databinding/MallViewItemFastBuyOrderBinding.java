/*
 * Declares the base binding for a fast-buy order item, exposing avatar, name, price, count and
 * status views and the bindable order that fills them.
 */
package com.dorriza.mall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorriza.mall.model.MallOrder;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MallViewItemFastBuyOrderBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView statusView;

  /**
   * The bindable order is named without the m prefix that the other bound values use.
   */
  @Bindable
  public MallOrder order;

  /**
   * An amount view is accepted alongside the others, but only the five listed views are kept as
   * fields.
   */
  public MallViewItemFastBuyOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatarView, TextView nameView, TextView amountView,
      TextView priceView, TextView countView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.priceView = priceView;
    this.countView = countView;
    this.statusView = statusView;
  }
}
