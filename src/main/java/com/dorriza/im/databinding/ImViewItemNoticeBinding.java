/*
 * Abstract binding for a notice list item. It stores the logo, name, title, description and time
 * views handed up by a concrete subclass and exposes a mutable Notice model field. The constructor
 * sets up ViewDataBinding first and then assigns the views. notice stays null until a subclass
 * setter fills it.
 */
package com.dorriza.im.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImViewItemNoticeBinding extends ViewDataBinding {

    public ImViewItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView describeView, android.widget.TextView timeView
        , android.widget.ImageView logoView, android.view.View line
        , android.widget.TextView nameView, android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.describeView = describeView;
        this.timeView = timeView;
        this.logoView = logoView;
        this.nameView = nameView;
        this.titleView = titleView;
    }

    //android.widget.TextView describeView
    public final android.widget.TextView describeView;
    //android.widget.TextView timeView
    public final android.widget.TextView timeView;
    //android.widget.ImageView logoView
    public final android.widget.ImageView logoView;
    //android.widget.TextView nameView
    public final android.widget.TextView nameView;
    //android.widget.TextView titleView
    public final android.widget.TextView titleView;
    //com.dorriza.im.model.Notice notice
    public com.dorriza.im.model.Notice notice;

}
