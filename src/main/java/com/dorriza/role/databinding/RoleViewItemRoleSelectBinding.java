/*
 * Base binding for a role row with a line and a next icon; it keeps the roleName TextView and the
 * SysUser whose role name is displayed.
 */
package com.dorriza.role.databinding;

import android.view.View;

abstract public class RoleViewItemRoleSelectBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.TextView roleName;

    // variables
    public com.dorriza.role.model.SysUser user;

    public RoleViewItemRoleSelectBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View line
        , android.widget.TextView roleName
        , android.widget.ImageView next
        ) {
        super(bindingComponent, root, localFieldCount);
        this.roleName = roleName;
    }
}
