/*
 * Abstract binding for a layout whose only exposed view is its root ConstraintLayout, stored from
 * the constructor argument.
 */
package com.dorriza.yicui.live.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTagManagerBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public DialogTagManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = root;
    }
}
