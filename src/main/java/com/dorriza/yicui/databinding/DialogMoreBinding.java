/*
 * Holds the more dialog's content container and action container as public fields. The constructor
 * receives six views from the subclass and stores only content and shareView, under the names
 * contentLayout and actionLayout.
 */
package com.dorriza.yicui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogMoreBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final FrameLayout actionLayout;

    /**
     * Parameter order follows the order in which the subclass passes the bindings slots, not the
     * order of the stored fields.
     */
    public DialogMoreBinding(Object bindingComponent, View root, int localFieldCount,
            View action1Line, TextView cancel, LinearLayout content, FrameLayout shareView,
            RecyclerView actionList1, RecyclerView actionList2) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = content;
        this.actionLayout = shareView;
    }
}
