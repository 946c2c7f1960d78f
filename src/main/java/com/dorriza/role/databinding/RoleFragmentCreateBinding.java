/*
 * Holds the five views of the create-role layout and the CreateRoleModel variable on top of
 * ViewDataBinding. Subclasses must implement setViewModel to store the model and schedule a
 * rebind. getViewModel only returns the stored field.
 */
package com.dorriza.role.databinding;

import android.view.View;
/**
 * Base of the create-role fragment binding: the name inputs, the industry and staff-size choices and the submit button.
 */
abstract public class RoleFragmentCreateBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.TextView category;
    public final android.widget.EditText name;
    public final android.widget.EditText roleName;
    public final android.widget.TextView size;
    public final android.widget.TextView submit;

    // variables
    public com.dorriza.role.ui.fragment.create.CreateRoleModel mViewModel;

    /**
     * localFieldCount is the number of observable fields a subclass watches, and it is handed
     * straight to ViewDataBinding; the implementation passes 4.
     */
    public RoleFragmentCreateBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView category
        , android.widget.EditText name
        , android.widget.EditText roleName
        , android.widget.TextView size
        , android.widget.TextView submit
        ) {
        super(bindingComponent, root, localFieldCount);
        this.category = category;
        this.name = name;
        this.roleName = roleName;
        this.size = size;
        this.submit = submit;
    }

    /**
     * Implementations both store the model in mViewModel and mark the views dirty, so getViewModel
     * reflects the latest call.
     */
    public abstract void setViewModel(com.dorriza.role.ui.fragment.create.CreateRoleModel viewModel);

    public com.dorriza.role.ui.fragment.create.CreateRoleModel getViewModel() {
        return mViewModel;
    }
}
