/*
 * Abstract binding for a tab fragment layout that takes a FixedViewPager and a TabLayout by
 * position but keeps neither in a field.
 */
package com.dorriza.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UiFragmentTabBinding extends ViewDataBinding {

    public UiFragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorriza.base.ui.components.FixedViewPager pager, com.google.android.material.tabs.TabLayout tab) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
