/*
 * Base binding for a text row that keeps a BottomListItem in mItem; subclasses map the views and
 * refresh them when the item changes.
 */
package com.dorriza.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.model.BottomListItem;

public abstract class UiViewItemTextBinding extends ViewDataBinding {
    // variables
    public BottomListItem mItem;

    public UiViewItemTextBinding(Object _bindingComponent,
                                      View _root,
                                      int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
