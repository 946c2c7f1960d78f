/*
 * Declares the base binding for a category cell layout, exposing its container view and a bindable
 * badge count that the implementation turns into the container's height.
 */
package com.dorriza.mall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class MallCategoryCellBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @Bindable
  public Integer mBadgeCount;

  /**
   * Receives views that the implementation resolves from its bindings array, and keeps only the
   * container as a field.
   */
  public MallCategoryCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView uiMore, FrameLayout uiTabAppCellHeader,
      TabLayout uiTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
