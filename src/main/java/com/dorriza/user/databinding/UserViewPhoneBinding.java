/*
 * Declares the views of a phone-entry row: an EditText, a clear ImageView and a label TextView,
 * kept as final references. It also holds two ObservableField<String> values and a Boolean, which
 * a concrete subclass writes to those views through the abstract setters.
 */
package com.dorriza.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class UserViewPhoneBinding extends ViewDataBinding {

    public final ImageView clearButton;
    public final EditText phoneInput;
    public final TextView labelView;
    public ObservableField<String> phoneField;
    public ObservableField<String> secondaryField;
    public Boolean visibleFlag;

    /**
     * _localFieldCount is how many observable slots the subclass registers; it is handed straight
     * to ViewDataBinding.
     */
    public UserViewPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText PhoneInput
            , ImageView ClearButton
            , TextView LabelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneInput = PhoneInput;
        this.clearButton = ClearButton;
        this.labelView = LabelView;
    }

    public abstract void setPhoneField(ObservableField<String> PhoneField);

    public abstract void setSecondaryField(ObservableField<String> SecondaryField);

    public abstract void setVisibleFlag(Boolean VisibleFlag);

}
