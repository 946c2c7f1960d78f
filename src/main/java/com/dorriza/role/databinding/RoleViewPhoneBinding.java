/*
 * Declares the view references and bound variables for a phone-number row with an input, a clear
 * icon and a label. The subclass fills the three variables through its setters and reads them when
 * it rebinds the views.
 */
package com.dorriza.role.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class RoleViewPhoneBinding extends ViewDataBinding {



    public final EditText phoneInput;

    public final android.widget.ImageView clearIcon;




    public final android.widget.TextView labelView;


    public ObservableField<String> labelText;

    public ObservableField<String> inputText;

    public Boolean errorState;

    public RoleViewPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText phoneInput
        , android.widget.ImageView clearIcon
        , android.widget.TextView labelView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneInput = phoneInput;
        this.clearIcon = clearIcon;
        this.labelView = labelView;
    }
}
