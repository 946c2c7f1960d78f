/*
 * Exposes the date-picker dialog's cancel button, confirm button and DatePicker widget as public
 * fields, so dialog code can attach listeners and read the chosen date.
 */
package com.dorriza.yicui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.yicui.ui.widget.DatePicker;

public abstract class DialogDatePickerBinding extends ViewDataBinding {
    public final TextView cancelText;
    public final TextView confirmText;
    public final DatePicker datePicker;

    public DialogDatePickerBinding(Object bindingComponent, View root, int localFieldCount,
            TextView cancelText, TextView confirmText, DatePicker datePicker) {
        super(bindingComponent, root, localFieldCount);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.datePicker = datePicker;
    }
}
