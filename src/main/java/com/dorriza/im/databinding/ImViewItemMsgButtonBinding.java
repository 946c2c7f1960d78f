/*
 * Base binding for a message button item; it adds nothing beyond passing its constructor arguments
 * up to ViewDataBinding.
 */
package com.dorriza.im.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A button item with no data variable.
 */
public abstract class ImViewItemMsgButtonBinding extends ViewDataBinding {

    public ImViewItemMsgButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
