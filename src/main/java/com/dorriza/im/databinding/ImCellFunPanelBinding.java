package com.dorriza.im.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Wraps the function panel: its page pager and the page indicator; no data variable is declared.
 */
public abstract class ImCellFunPanelBinding extends ViewDataBinding {

    public ImCellFunPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorriza.im.ui.widget.PageIndicatorView indicator
        , androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    public final com.dorriza.im.ui.widget.PageIndicatorView indicator;

    public final androidx.viewpager.widget.ViewPager viewPager;

}
