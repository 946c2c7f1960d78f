/*
 * Parent binding type for an order list item that reuses the Category model. It exposes the item's
 * cover image and name text views and declares setCategory for subclasses to implement.
 */
package com.dorriza.yicui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.app.model.Category;

public abstract class ViewItemOrderBinding extends ViewDataBinding {
  public final ImageView coverImage;

  public final TextView nameText;

  public Category mCategory;

  public ViewItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.nameText = nameText;
  }

  public abstract void setCategory(Category category);
}
