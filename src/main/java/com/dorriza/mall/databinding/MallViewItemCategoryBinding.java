/*
 * Declares the base binding for a category tab item, whose only bound value is the category that
 * supplies its name and selected state.
 */
package com.dorriza.mall.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorriza.mall.model.MallCategory;

public abstract class MallViewItemCategoryBinding extends ViewDataBinding {

  @Bindable
  public MallCategory mCategory;

  public MallViewItemCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
