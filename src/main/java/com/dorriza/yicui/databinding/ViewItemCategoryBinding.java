/*
 * Parent binding type for a category list item, holding its cover image and name text views and
 * the Category model that the subclass setter stores.
 */
package com.dorriza.yicui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.app.model.Category;

public abstract class ViewItemCategoryBinding extends ViewDataBinding {
  public final ImageView coverImage;

  public final TextView nameText;

  /**
   * Null until the subclass's setCategory runs.
   */
  public Category mCategory;

  public ViewItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.nameText = nameText;
  }
}
