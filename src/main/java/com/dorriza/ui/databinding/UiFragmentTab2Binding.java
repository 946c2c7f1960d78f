package com.dorriza.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the ViewPager2 tab fragment. It stores no views: the pager and tab layout passed in
 * are not kept in fields.
 */
public abstract class UiFragmentTab2Binding extends ViewDataBinding {

    public UiFragmentTab2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager2.widget.ViewPager2 pager, com.google.android.material.tabs.TabLayout tab) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
