/*
 * Abstract binding base for a tag row: it keeps the count, delete, tag-layout and name views
 * created from the layout, plus the current Tag that the generated subclass reads while rebinding.
 * The constructor stores the views it is handed without touching them.
 */
package com.dorriza.yicui.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.widget.HideViewLayout;
import com.dorriza.yicui.live.model.Tag;

public abstract class ViewItemTagBinding extends ViewDataBinding {

    public final TextView countView;
    public final HideViewLayout deleteLayout;
    public final ConstraintLayout tagLayout;
    public final TextView nameView;
    public Tag mTag;

    public ViewItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView countView, HideViewLayout deleteLayout, ConstraintLayout tagLayout
        , TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countView = countView;
        this.deleteLayout = deleteLayout;
        this.tagLayout = tagLayout;
        this.nameView = nameView;
    }
}
