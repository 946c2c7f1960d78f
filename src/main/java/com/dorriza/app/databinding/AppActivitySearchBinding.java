/*
 * Base binding for the search screen, holding its top and search containers, which the subclass
 * supplies in slot order.
 */
package com.dorriza.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of app_activity_search by id; the layout binds no variables.
 */
public abstract class AppActivitySearchBinding extends ViewDataBinding {
  public final android.widget.FrameLayout topLayout;

  public final android.widget.FrameLayout searchLayout;

  public AppActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout topLayout,
      android.widget.FrameLayout searchLayout) {
    // The Impl passes 0 local fields, since the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.searchLayout = searchLayout;
  }
}
