/*
 * Abstract binding for the time-picker dialog that exposes the cancel and confirm text views and
 * the TimePicker view. Its arguments arrive in the order cancel, confirm, picker.
 */
package com.dorriza.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UiDialogTimePickerBinding extends ViewDataBinding {
    public final android.widget.TextView mCancel;
    public final android.widget.TextView mConfirm;
    public final com.contrarywind.view.TimePicker mTimePicker;

    public UiDialogTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView uiCancel, android.widget.TextView uiConfirm, com.contrarywind.view.TimePicker uiTimePicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCancel = uiCancel;
        this.mConfirm = uiConfirm;
        this.mTimePicker = uiTimePicker;
    }

}
