package com.dorriza.role.databinding;

import android.view.View;

/**
 * Base of the role-select fragment binding: the roles list and the title, from the Impl's slots.
 */
abstract public class RoleFragmentRoleSelectBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final androidx.recyclerview.widget.RecyclerView roles;
    public final android.widget.TextView title;

    public RoleFragmentRoleSelectBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView roles
        , android.widget.TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.roles = roles;
        this.title = title;
    }
}
