/*
 * Abstract base for the password row binding. The constructor stores the two views it receives,
 * and the three variables sit in public fields that subclasses fill through the abstract setters.
 */
package com.dorriza.user.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the password row's views: the input two-way bound to passwordField and the eye toggle.
 */
public abstract class UserViewPasswordBinding extends ViewDataBinding {

    public final View toggleView;
    public final EditText passwordInput;
    public ObservableField<String> passwordField;
    public String hintText;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean visibleFlag;

    public UserViewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View ToggleView
            , EditText PasswordInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleView = ToggleView;
        this.passwordInput = PasswordInput;
    }

    /**
     * Subclasses store the field and refresh the bound input.
     */
    public abstract void setPasswordField(ObservableField<String> PasswordField);

    public abstract void setHintText(String HintText);

    public abstract void setVisibleFlag(Boolean VisibleFlag);

}
