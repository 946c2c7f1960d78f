/*
 * Declares the base binding for an activity summary row with label and value text views, plus a
 * bindable activity model that supplies their strings.
 */
package com.dorriza.mall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorriza.mall.ui.dialog.activity.MallActivityModel;

public abstract class MallViewActivityTopBinding extends ViewDataBinding {

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  @Bindable
  public MallActivityModel mModel;

  /**
   * Stores the two views that the implementation takes from bindings slots 2 and 3.
   */
  public MallViewActivityTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.valueView = valueView;
  }
}
