/*
 * Abstract binding for a list fragment layout that exposes the top, other, bottom and empty-state
 * frame layouts and the RecyclerView. Its arguments arrive alphabetically as bottom, emptyLayout,
 * list, other, top, which differs from the slot order used to find them.
 */
package com.dorriza.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UiFragmentListBinding extends ViewDataBinding {
    public final android.widget.FrameLayout mBottom;
    public final android.widget.FrameLayout mEmptyLayout;
    public final androidx.recyclerview.widget.RecyclerView mList;
    public final android.widget.FrameLayout mOther;
    public final android.widget.FrameLayout mTop;

    public UiFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout bottom, android.widget.FrameLayout emptyLayout, androidx.recyclerview.widget.RecyclerView list,
        android.widget.FrameLayout other, android.widget.FrameLayout top) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBottom = bottom;
        this.mEmptyLayout = emptyLayout;
        this.mList = list;
        this.mOther = other;
        this.mTop = top;
    }

}
