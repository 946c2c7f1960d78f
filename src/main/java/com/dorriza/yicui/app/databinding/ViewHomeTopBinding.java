/*
 * Holds the logo image and search text of the home top bar as final fields, assigned after the
 * ViewDataBinding constructor runs.
 */
package com.dorriza.yicui.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHomeTopBinding extends ViewDataBinding {
  public final ImageView logoImage;

  public final TextView searchView;

  public ViewHomeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, TextView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.searchView = searchView;
  }
}
