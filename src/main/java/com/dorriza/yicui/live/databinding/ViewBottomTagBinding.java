/*
 * Abstract binding that exposes the add button of a tag footer layout as a final field set by the
 * constructor.
 */
package com.dorriza.yicui.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewBottomTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView addButton;

  public ViewBottomTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
  }
}
