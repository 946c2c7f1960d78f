/*
 * Parent binding type for an info detail item, keeping its title text view and the UseInfo model
 * that the subclass setter stores.
 */
package com.dorriza.yicui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.yicui.model.UseInfo;

public abstract class ViewItemInfoDetailBinding extends ViewDataBinding {
  public final TextView titleText;

  public UseInfo mUseInfo;

  public ViewItemInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
