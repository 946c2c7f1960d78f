/*
 * Abstract binding for a selectable tag row that holds the Tag being shown plus its status icon
 * and name views; the concrete binding also fills a count text.
 */
package com.dorriza.yicui.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorriza.yicui.live.model.Tag;

public abstract class ViewItemSelectTagBinding extends ViewDataBinding {
  /**
   * Set through setTagModel and null until then; executeBindings reads it on each pass.
   */
  public Tag mTagModel;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView nameText;

  public ViewItemSelectTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.nameText = nameText;
  }
}
