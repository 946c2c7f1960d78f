/*
 * Holds the change-password screen's three password inputs, the confirm text and the ChangeModel
 * variable, with the views assigned once in the constructor. mModel is public, but only the
 * subclass's setModel also marks it dirty and requests a rebind. Writing the field directly
 * therefore does not refresh the inputs.
 */
package com.dorriza.role.databinding;

import android.view.View;
/**
 * Base of the change-password fragment binding: the three password inputs and the confirm button.
 */
abstract public class RoleFragmentChangeBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.TextView roleConfirm;
    public final android.widget.EditText roleConfirmPassword;
    public final android.widget.EditText roleNewPassword;
    public final android.widget.EditText roleOldPassword;

    // variables
    public com.dorriza.role.ui.fragment.change.ChangeModel mModel;

    public RoleFragmentChangeBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView roleConfirm
        , android.widget.EditText roleConfirmPassword
        , android.widget.EditText roleNewPassword
        , android.widget.EditText roleOldPassword
        ) {
        super(bindingComponent, root, localFieldCount);
        this.roleConfirm = roleConfirm;
        this.roleConfirmPassword = roleConfirmPassword;
        this.roleNewPassword = roleNewPassword;
        this.roleOldPassword = roleOldPassword;
    }

    public abstract void setModel(com.dorriza.role.ui.fragment.change.ChangeModel model);

    public com.dorriza.role.ui.fragment.change.ChangeModel getModel() {
        return mModel;
    }
}
