/*
 * Declares the base binding for an activity list item, exposing count and amount text views and
 * the bindable activity whose values fill the item.
 */
package com.dorriza.mall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorriza.mall.model.MallActivity;

public abstract class MallViewItemActivityDataBinding extends ViewDataBinding {

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView amountView;

  @Bindable
  public MallActivity mActivity;

  /**
   * Stores the views that the implementation takes from bindings slots 3 and 4.
   */
  public MallViewItemActivityDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countView, TextView amountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = countView;
    this.amountView = amountView;
  }
}
