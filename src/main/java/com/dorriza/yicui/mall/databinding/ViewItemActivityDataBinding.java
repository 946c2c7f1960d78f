/*
 * Abstract binding for the view_item_activity_data row. It holds the bound MallActivity and the
 * first-count and order-amount text views, which the subclass passes in from its mapped views.
 */
package com.dorriza.yicui.mall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.mall.model.MallActivity;

public abstract class ViewItemActivityDataBinding extends ViewDataBinding {
  public MallActivity mActivity;

  public final TextView firstCountText;

  public final TextView orderAmountText;

  public ViewItemActivityDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstCountText, TextView orderAmountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCountText = firstCountText;
    this.orderAmountText = orderAmountText;
  }
}
