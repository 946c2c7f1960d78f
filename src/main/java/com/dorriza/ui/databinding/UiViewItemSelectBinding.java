package com.dorriza.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.model.SelectItem;

/**
 * Base binding for a row showing a SelectItem. mItem holds the last value given to setItem and
 * may be null.
 */
public abstract class UiViewItemSelectBinding extends ViewDataBinding {
    // variables
    public SelectItem mItem;

    public UiViewItemSelectBinding(Object _bindingComponent,
                                      View _root,
                                      int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
