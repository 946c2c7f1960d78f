/*
 * Declares the views of an SMS-code row, a code EditText and a send TextView. It also holds the
 * code text field, two Boolean flags and an EditText reference, which the subclass applies to
 * those views.
 */
package com.dorriza.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class UserViewSmsCodeBinding extends ViewDataBinding {

    public final EditText codeEditText;
    public final TextView sendButton;
    public ObservableField<String> codeField;
    public Boolean selectedFlag;
    public Boolean enabledFlag;
    /**
     * Not taken from the layout; it is supplied as a binding variable.
     */
    public EditText codeInput;

    public UserViewSmsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText CodeEditText
            , TextView SendButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeEditText = CodeEditText;
        this.sendButton = SendButton;
    }

}
