/*
 * Base binding for a role list row that exposes the name, select-indicator and unread-count views
 * and holds the RoleItem being shown. item stays null until the subclass's setItem assigns it.
 */
package com.dorriza.role.databinding;

import android.view.View;

abstract public class RoleViewItemRoleBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.TextView nameView;
    public final android.widget.ImageView selectIndicator;
    public final android.widget.TextView unreadCountView;

    // variables
    public com.dorriza.role.model.RoleItem item;

    public RoleViewItemRoleBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView avatar
        , androidx.constraintlayout.widget.Barrier endBarrier
        , android.widget.TextView nameView
        , android.widget.ImageView selectIndicator
        , android.widget.TextView unreadCountView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.selectIndicator = selectIndicator;
        this.unreadCountView = unreadCountView;
    }
}
