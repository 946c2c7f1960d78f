/*
 * Declares the launch screen binding, which exposes no views of its own beyond the root.
 */
package com.dorriza.yicui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLaunchBinding extends ViewDataBinding {

    public ActivityLaunchBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
