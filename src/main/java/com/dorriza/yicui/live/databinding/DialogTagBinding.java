/*
 * Abstract binding for a tag dialog. It holds the icon, name and save views and the TagModel
 * variable whose name field the subclass shows.
 */
package com.dorriza.yicui.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.yicui.live.ui.dialog.tag.TagModel;

public abstract class DialogTagBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView nameView;
    public final TextView saveView;
    public TagModel model;

    /**
     * The back view is stored as iconView; the content frame is accepted but not kept.
     */
    public DialogTagBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, FrameLayout content, TextView save, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = back;
        this.nameView = name;
        this.saveView = save;
    }

    public abstract void setModel(TagModel model);
}
