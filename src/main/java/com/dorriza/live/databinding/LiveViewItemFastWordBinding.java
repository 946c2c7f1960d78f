/*
 * Abstract base for an item that holds a LiveComment in mComment for the implementation to
 * display; it exposes no named views.
 */
package com.dorriza.live.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.live.model.LiveComment;

public abstract class LiveViewItemFastWordBinding extends ViewDataBinding {
    public LiveComment mComment;

    public LiveViewItemFastWordBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
