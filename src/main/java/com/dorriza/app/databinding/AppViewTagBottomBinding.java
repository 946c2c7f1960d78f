/*
 * Base for the tag screen's bottom action bar: it holds the action TextView and the TagModel, and
 * leaves setTagModel to the implementation.
 */
package com.dorriza.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.app.ui.fragment.tag.TagModel;

public abstract class AppViewTagBottomBinding extends ViewDataBinding {
  public final TextView actionText;

  public TagModel mTagModel;

  public AppViewTagBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
  }

  public abstract void setTagModel(TagModel tagModel);
}
