/*
 * Declares the base binding for a goods item in a choose list, exposing cover, price, stock and
 * title views and the bindable SPU whose values fill them.
 */
package com.dorriza.mall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorriza.mall.model.MallSelectSpu;

public abstract class MallViewItemChooseRoleGoodsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView stockView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public MallSelectSpu mSpu;

  /**
   * The implementation passes its bindings slots in parameter order. The choose card is received
   * but not kept as a field, while the other four views are stored for direct access.
   */
  public MallViewItemChooseRoleGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverView, CardView choose, TextView priceView,
      TextView stockView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.priceView = priceView;
    this.stockView = stockView;
    this.titleView = titleView;
  }
}
