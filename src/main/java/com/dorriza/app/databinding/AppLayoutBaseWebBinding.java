/*
 * Base binding for the web page layout, keeping its main containers, the progress bar and the
 * frame named empty, which its subclass passes in slot order.
 */
package com.dorriza.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of app_layout_base_web by id; the layout binds no variables.
 */
public abstract class AppLayoutBaseWebBinding extends ViewDataBinding {
  public final android.widget.RelativeLayout rlMain;

  public final android.widget.ProgressBar pbWeb;

  public final android.widget.LinearLayout llMain;

  public final android.widget.FrameLayout empty;

  public AppLayoutBaseWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlMain,
      android.widget.ProgressBar pbWeb,
      android.widget.LinearLayout llMain,
      android.widget.FrameLayout empty) {
    // The Impl passes 0 local fields, since no observable is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMain = rlMain;
    this.pbWeb = pbWeb;
    this.llMain = llMain;
    this.empty = empty;
  }
}
