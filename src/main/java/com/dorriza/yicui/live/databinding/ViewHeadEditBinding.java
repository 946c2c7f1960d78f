/*
 * Abstract binding for a header edit layout that exposes its count text and info container as
 * final fields set once by the constructor.
 */
package com.dorriza.yicui.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHeadEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final FrameLayout infoLayout;

  public ViewHeadEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, FrameLayout infoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views arrive already resolved from the concrete binding's bindings array.
    this.countText = countText;
    this.infoLayout = infoLayout;
  }
}
