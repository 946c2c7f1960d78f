/*
 * Abstract binding for a stream fragment layout that exposes an empty-state frame layout and a
 * ViewPager2, passed in that order.
 */
package com.dorriza.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UiFragmentStreamBinding extends ViewDataBinding {
    public final android.widget.FrameLayout mEmptyLayout;
    public final androidx.viewpager2.widget.ViewPager2 mStream;

    public UiFragmentStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout emptyLayout, androidx.viewpager2.widget.ViewPager2 stream) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mEmptyLayout = emptyLayout;
        this.mStream = stream;
    }

}
