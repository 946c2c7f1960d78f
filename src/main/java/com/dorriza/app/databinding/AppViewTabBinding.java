/*
 * Base for a tab label binding: it holds the TextView that shows the tab and the TabMode currently
 * bound to it.
 */
package com.dorriza.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.app.model.TabMode;

public abstract class AppViewTabBinding extends ViewDataBinding {
  public final TextView tabText;

  public TabMode mTabMode;

  public AppViewTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabText = tabText;
  }
}
