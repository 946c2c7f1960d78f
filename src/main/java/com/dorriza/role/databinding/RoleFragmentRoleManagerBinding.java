package com.dorriza.role.databinding;

import android.view.View;

/**
 * Base of the role-manager fragment binding; it holds no views or variables.
 */
abstract public class RoleFragmentRoleManagerBinding extends androidx.databinding.ViewDataBinding {

    public RoleFragmentRoleManagerBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
