/*
 * Holds the two views of a search bar, a clear TextView and an EditText, and has no bindable
 * variables. The constructor only stores the views it receives.
 */
package com.dorriza.yicui.live.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewTopSearchBinding extends ViewDataBinding {
    public final TextView clearButton;
    public final EditText searchInput;

    public ViewTopSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView clearButton, EditText searchInput
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.searchInput = searchInput;
    }
}
