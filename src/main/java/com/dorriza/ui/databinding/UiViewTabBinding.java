/*
 * Base binding for a tab, holding the TabBaseModel in mTab and exposing the name TextView, which
 * subclasses pass in from their mapped views.
 */
package com.dorriza.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.model.TabBaseModel;

public abstract class UiViewTabBinding extends ViewDataBinding {
    // variables
    public TabBaseModel mTab;

    // ui
    public final TextView nameView;

    public UiViewTabBinding(Object _bindingComponent,
                                 View _root,
                                 int _localFieldCount
        , TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
    }

}
