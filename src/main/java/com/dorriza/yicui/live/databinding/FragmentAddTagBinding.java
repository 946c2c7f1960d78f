/*
 * Abstract binding for a layout whose root is a ScrollView, kept as scrollView for callers.
 */
package com.dorriza.yicui.live.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAddTagBinding extends ViewDataBinding {
    public final ScrollView scrollView;

    public FragmentAddTagBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
    }
}
