/*
 * Base for a single-tag widget binding: it holds the bound Tag in mTag and the TextView that
 * displays it, which the implementation fills and refreshes.
 */
package com.dorriza.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.app.model.Tag;

public abstract class AppViewItemWidgetTagBinding extends ViewDataBinding {
  public Tag mTag;

  public final TextView tagView;

  public AppViewItemWidgetTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagView = tagView;
  }
}
