package com.dorriza.content.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.cell.CellLayout;

/**
 * Holder of one cell: the bottom bar of a content detail.
 */
public abstract class ContentCellLayoutBinding extends ViewDataBinding {

    // views
    public final CellLayout cellLayout;

    public ContentCellLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , CellLayout cellLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cellLayout = cellLayout;
    }
}
