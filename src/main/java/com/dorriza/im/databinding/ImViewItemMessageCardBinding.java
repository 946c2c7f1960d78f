/*
 * Declares the abstract binding for a message card layout. It holds final references to the card,
 * panel, title, content and time views that a concrete binding passes in, plus a mutable notice
 * model field. The constructor hands the binding component, root and local field count to
 * ViewDataBinding before it stores the views. The notice field is left for a subclass setter to
 * fill and read.
 */
package com.dorriza.im.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImViewItemMessageCardBinding extends ViewDataBinding {

    public ImViewItemMessageCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView buttonPanel, com.dorriza.ui.widget.DynamicLinearLayout panel
        , android.widget.TextView contentView, androidx.cardview.widget.CardView cardView
        , android.widget.ImageView more, android.widget.LinearLayout service
        , android.widget.TextView timeView, android.widget.TextView titleView) {
        // ViewDataBinding must be set up first; only after it is built can the view fields be
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.panel = panel;
        this.contentView = contentView;
        this.cardView = cardView;
        this.timeView = timeView;
        this.titleView = titleView;
    }

    //com.dorriza.ui.widget.DynamicLinearLayout panel
    public final com.dorriza.ui.widget.DynamicLinearLayout panel;
    //android.widget.TextView contentView
    public final android.widget.TextView contentView;
    //androidx.cardview.widget.CardView cardView
    public final androidx.cardview.widget.CardView cardView;
    //android.widget.TextView timeView
    public final android.widget.TextView timeView;
    //android.widget.TextView titleView
    public final android.widget.TextView titleView;
    //com.dorriza.im.model.ServerNotice notice
    public com.dorriza.im.model.ServerNotice notice;

}
