/*
 * Abstract binding for the view_activity_top layout that exposes its subtitle and amount text
 * views and the bound model. The subclass passes both views in from its mapped array and adds the
 * rest.
 */
package com.dorriza.yicui.mall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.mall.ui.dialog.activity.MallActivityModel;

public abstract class ViewActivityTopBinding extends ViewDataBinding {
  public MallActivityModel mModel;

  public final TextView subtitleText;

  public final TextView amountText;

  public ViewActivityTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleText, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.amountText = amountText;
  }
}
