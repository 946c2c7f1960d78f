/*
 * Abstract binding base for a tab item layout that exposes its single TextView as tab; subclasses
 * pass that view in after mapping the view tree.
 */
package com.dorriza.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LiveViewItemActivityTabBinding extends ViewDataBinding {
    public final TextView tab;

    public LiveViewItemActivityTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tab
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tab = tab;

    }

}
