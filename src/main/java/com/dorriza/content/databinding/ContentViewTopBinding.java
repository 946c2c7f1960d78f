/*
 * Abstract binding for a content-list header holding two CellLayouts, one for the banner and one
 * for the module cells, which the constructor only stores.
 */
package com.dorriza.content.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.dorriza.base.ui.cell.CellLayout;

/**
 * Header of a content list holding the banner and module cells.
 */
public abstract class ContentViewTopBinding extends ViewDataBinding {

    // views
    public final CellLayout bannerLayout;
    public final CellLayout moduleLayout;

    public ContentViewTopBinding(Object bindingComponent, View root, int localFieldCount
        , CellLayout bannerLayout
        , CellLayout moduleLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bannerLayout = bannerLayout;
        this.moduleLayout = moduleLayout;
    }
}
