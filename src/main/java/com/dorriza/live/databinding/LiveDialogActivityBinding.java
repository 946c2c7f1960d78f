/*
 * Base binding for a layout with a tab strip and a content frame. The implementation passes both
 * views in from the inflated layout, and no variables are declared.
 */
package com.dorriza.live.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class LiveDialogActivityBinding extends ViewDataBinding {
    public final FrameLayout content;
    public final TabLayout tab;

    public LiveDialogActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout content
        , TabLayout tab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.tab = tab;
    }

}
