/*
 * Parent binding type for a data item with no named views, holding only the DataCategory model
 * that the subclass setter stores.
 */
package com.dorriza.yicui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.yicui.model.DataCategory;

public abstract class ViewItemMineDataBinding extends ViewDataBinding {
  public DataCategory mDataCategory;

  public ViewItemMineDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
