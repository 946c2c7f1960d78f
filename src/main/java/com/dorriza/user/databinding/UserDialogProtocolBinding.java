package com.dorriza.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Wraps the protocol dialog: the protocol text with its links and the submit button; no data
 * variable is declared.
 */
public abstract class UserDialogProtocolBinding extends ViewDataBinding {

    public UserDialogProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView submit
        , TextView userProtocol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submit = submit;
        this.userProtocol = userProtocol;
    }

    public final TextView submit;

    public final TextView userProtocol;

}
