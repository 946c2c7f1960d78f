/*
 * Abstract binding for a layout with a pager and a tab list; it exposes both views as final fields
 * that the constructor sets once.
 */
package com.dorriza.yicui.live.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorriza.base.ui.components.FixedViewPager;

public abstract class LiveDialogConsoleBinding extends ViewDataBinding {
  public final FixedViewPager pager;

  public final RecyclerView tabs;

  public LiveDialogConsoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FixedViewPager pager, RecyclerView tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabs = tabs;
  }
}
