/*
 * Parent binding type for a layout with a floating frame layout, which it keeps in a public field.
 * The subclass supplies the views taken from its mapped array.
 */
package com.dorriza.yicui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.yicui.ui.widget.FloatFrameLayout;

public abstract class ViewCsServiceBinding extends ViewDataBinding {
  public final FloatFrameLayout floatLayout;

  public ViewCsServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatFrameLayout floatLayout, ImageView service) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatLayout = floatLayout;
  }
}
