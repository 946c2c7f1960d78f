/*
 * Base for the tag screen's input header: it holds the tag EditText and the bound TagModel, and
 * leaves setTagModel to the implementation to store the model and rebind.
 */
package com.dorriza.app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.dorriza.app.ui.fragment.tag.TagModel;

public abstract class AppViewTagTopBinding extends ViewDataBinding {
  public final EditText tagInput;

  public TagModel mTagModel;

  public AppViewTagTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText tagInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagInput = tagInput;
  }

  public abstract void setTagModel(TagModel tagModel);
}
