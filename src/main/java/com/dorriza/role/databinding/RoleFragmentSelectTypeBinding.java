/*
 * Base binding for a layout whose one exposed view is the roleTypes RecyclerView; the subclass
 * supplies it from its mapped bindings.
 */
package com.dorriza.role.databinding;

import android.view.View;

abstract public class RoleFragmentSelectTypeBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView roleTypes;

    public RoleFragmentSelectTypeBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView roleTypes
        ) {
        super(bindingComponent, root, localFieldCount);
        this.roleTypes = roleTypes;
    }
}
