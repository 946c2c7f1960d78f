/*
 * Base binding for the city-choice screen: it keeps the expandable list, the letter index bar and
 * the hint text, which its subclass passes in slot order.
 */
package com.dorriza.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of app_activity_city_choose by id; the layout binds no variables.
 */
public abstract class AppActivityCityChooseBinding extends ViewDataBinding {
  public final android.widget.ExpandableListView listView;

  public final com.dorriza.app.ui.fragment.city.LetterIndexView indexBar;

  public final android.widget.TextView tvHint;

  public AppActivityCityChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ExpandableListView listView,
      com.dorriza.app.ui.fragment.city.LetterIndexView indexBar,
      android.widget.TextView tvHint) {
    // The Impl passes 0 here, as the layout watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.indexBar = indexBar;
    this.tvHint = tvHint;
  }
}
