package com.dorriza.role.databinding;

import android.view.View;

/**
 * Base for a password input with a toggleView. It holds a visibility flag, the hint and the
 * observable password text.
 */
abstract public class RoleViewPasswordBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final android.view.View toggleView;
    public final android.widget.EditText passwordInput;

    // variables
    public Boolean passwordVisible;
    public String Hint;
    public androidx.databinding.ObservableField<String> passwordText;

    public RoleViewPasswordBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View toggleView
        , android.widget.EditText passwordInput
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toggleView = toggleView;
        this.passwordInput = passwordInput;
    }
}
