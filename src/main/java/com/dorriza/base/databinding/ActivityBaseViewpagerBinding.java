package com.dorriza.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the tabbed pager layout: the tab strip and the pager it follows.
 */
public abstract class ActivityBaseViewpagerBinding extends ViewDataBinding {
    public final ViewPager pager;
    public final TabLayout tabs;

    public ActivityBaseViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewPager pager, TabLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabs = tabs;
    }

}
