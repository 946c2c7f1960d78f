/*
 * Abstract base for a console tab item that holds the LiveConsoleTab variable mConsoleTab, which
 * the implementation's binding pass reads; it has no named views.
 */
package com.dorriza.live.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.live.model.LiveConsoleTab;

public abstract class LiveViewItemConsoleTabBinding extends ViewDataBinding {
    public LiveConsoleTab mConsoleTab;

    public LiveViewItemConsoleTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
