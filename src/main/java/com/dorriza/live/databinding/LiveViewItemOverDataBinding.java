/*
 * Abstract base for the name-and-count item binding. It holds the bound item, which the generated
 * subclass reads in each rebind pass.
 */
package com.dorriza.live.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.live.model.LiveData;

public abstract class LiveViewItemOverDataBinding extends ViewDataBinding {
    public LiveData liveData;

    public LiveViewItemOverDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
