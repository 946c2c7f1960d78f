/*
 * Base binding for a card item layout with cover, icon, name and role-name views, forwarding the
 * root and local field count to ViewDataBinding.
 */
package com.dorriza.role.databinding;

import android.view.View;

abstract public class RoleViewItemJoinBinding extends androidx.databinding.ViewDataBinding {

    public RoleViewItemJoinBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView cover
        , android.widget.ImageView icon
        , android.widget.TextView name
        , android.widget.TextView roleName
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
