/*
 * Holds the console dialog's two views, a tab list and a pager, as final fields. The constructor
 * sets them once, and a subclass supplies the views and does the binding work.
 */
package com.dorriza.live.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorriza.base.ui.components.FixedViewPager;

public abstract class LiveDialogConsoleBinding extends ViewDataBinding {
    public final FixedViewPager pager;
    public final RecyclerView tabs;

    public LiveDialogConsoleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FixedViewPager pager
        , RecyclerView tabs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabs = tabs;
    }

}
