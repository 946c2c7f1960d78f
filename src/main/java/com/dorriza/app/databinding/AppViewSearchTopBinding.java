/*
 * Base for a search header binding: it keeps the clear icon, the search input and the current
 * SearchModel. The cancel text and search background are received but not stored. setSearchModel
 * is left to the implementation to store the model and rebind.
 */
package com.dorriza.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.app.ui.search.SearchModel;

public abstract class AppViewSearchTopBinding extends ViewDataBinding {
  public final ImageView clearView;

  public final EditText searchInput;

  /**
   * Read by the implementation's rebind and by its inverse text listener.
   */
  public SearchModel mSearchModel;

  public AppViewSearchTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, ImageView clearView, EditText searchInput, LinearLayout searchBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearView = clearView;
    this.searchInput = searchInput;
  }

  public abstract void setSearchModel(SearchModel searchModel);
}
