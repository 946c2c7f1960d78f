package com.dorriza.role.databinding;

import android.view.View;

/**
 * Base of the join-role fragment binding: the invited roles list and the join button.
 */
abstract public class RoleFragmentJoinRoleBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.TextView joinRole;
    public final androidx.recyclerview.widget.RecyclerView roles;

    public RoleFragmentJoinRoleBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView joinRole
        , androidx.recyclerview.widget.RecyclerView roles
        ) {
        super(bindingComponent, root, localFieldCount);
        this.joinRole = joinRole;
        this.roles = roles;
    }
}
