/*
 * Parent binding type for a guide page item, keeping its data text view and the GuideItem model
 * stored by the subclass setter.
 */
package com.dorriza.yicui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.yicui.model.GuideItem;

public abstract class ViewItemGuideBinding extends ViewDataBinding {
  public final TextView dataText;

  public GuideItem mGuideItem;

  public ViewItemGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dataText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataText = dataText;
  }
}
