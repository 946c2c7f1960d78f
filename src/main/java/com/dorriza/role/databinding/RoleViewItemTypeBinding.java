/*
 * Base binding for a role-type row with an icon, a name and a description view, all stored for the
 * subclass to fill, plus the RoleType being shown, which stays null until setType assigns it.
 */
package com.dorriza.role.databinding;

import android.view.View;

abstract public class RoleViewItemTypeBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.ImageView iconView;
    public final android.widget.TextView nameView;
    public final android.widget.TextView descView;

    // variables
    public com.dorriza.role.model.RoleType type;

    public RoleViewItemTypeBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView nameView
        , android.widget.TextView descView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.nameView = nameView;
        this.descView = descView;
    }
}
