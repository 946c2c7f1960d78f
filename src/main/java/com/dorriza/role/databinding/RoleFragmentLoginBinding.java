/*
 * Holds the account, code and password inputs of the login layout and the LoginImplModel variable
 * on top of ViewDataBinding. Subclasses must implement setViewModel, while getViewModel returns
 * the stored field.
 */
package com.dorriza.role.databinding;

import android.view.View;
/**
 * Base of the login fragment binding: account, password and code inputs bound to the view model.
 */
abstract public class RoleFragmentLoginBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.EditText roleAccount;
    public final android.widget.EditText roleCode;
    public final android.widget.EditText rolePassword;

    // variables
    public com.dorriza.role.ui.fragment.login.LoginImplModel mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding; the implementation passes 3, one per
     * watched field.
     */
    public RoleFragmentLoginBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.EditText roleAccount
        , android.widget.EditText roleCode
        , android.widget.EditText rolePassword
        ) {
        super(bindingComponent, root, localFieldCount);
        this.roleAccount = roleAccount;
        this.roleCode = roleCode;
        this.rolePassword = rolePassword;
    }

    /**
     * Implementations store the model and mark the views dirty.
     */
    public abstract void setViewModel(com.dorriza.role.ui.fragment.login.LoginImplModel viewModel);

    public com.dorriza.role.ui.fragment.login.LoginImplModel getViewModel() {
        return mViewModel;
    }
}
