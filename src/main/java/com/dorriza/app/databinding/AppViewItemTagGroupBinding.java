package com.dorriza.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.app.model.Tag;
import com.dorriza.ui.widget.LabelLayout;

/**
 * Holds the tags view and the bound Tag. The subclass fills both.
 */
public abstract class AppViewItemTagGroupBinding extends ViewDataBinding {
  public final LabelLayout tags;

  public Tag tag;

  public AppViewItemTagGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelLayout tags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tags = tags;
  }
}
