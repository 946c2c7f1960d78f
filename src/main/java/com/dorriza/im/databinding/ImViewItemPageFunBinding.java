/*
 * Abstract binding for a page of function items that exposes a single GridView, funGrid, assigned
 * after the ViewDataBinding constructor runs.
 */
package com.dorriza.im.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImViewItemPageFunBinding extends ViewDataBinding {

    public ImViewItemPageFunBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.GridView funGrid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.funGrid = funGrid;
    }

    //android.widget.GridView funGrid
    public final android.widget.GridView funGrid;

}
