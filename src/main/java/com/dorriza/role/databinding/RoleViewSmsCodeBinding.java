/*
 * Holds the code input and send button of an SMS-code row, together with the variables its
 * subclass binds. codeInput is a separate EditText variable handed to the send-button adapter, not
 * the codeEdit view of this layout.
 */
package com.dorriza.role.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class RoleViewSmsCodeBinding extends ViewDataBinding {



    public final EditText codeEdit;

    public final android.widget.TextView sendButton;



    public Boolean sendEnabled;

    public EditText codeInput;

    public ObservableField<String> codeText;

    public Boolean selected;

    public RoleViewSmsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText codeEdit
        , android.widget.TextView sendButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeEdit = codeEdit;
        this.sendButton = sendButton;
    }
}
