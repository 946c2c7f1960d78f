/*
 * Base binding for an SMS code layout: a codeInput EditText, separate digit EditTexts and an
 * observable code string. The subclass passes the views in a fixed parameter order, and the
 * constructor keeps the first to fourth digit fields and codeInput as public fields. code stays
 * null until the subclass's setter assigns it.
 */
package com.dorriza.role.databinding;

import android.view.View;

abstract public class RoleSingleSmsCodeBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.EditText firstDigit;
    public final android.widget.EditText fourthDigit;
    public final android.widget.EditText codeInput;
    public final android.widget.EditText secondDigit;
    public final android.widget.EditText thirdDigit;

    // variables
    public androidx.databinding.ObservableField<String> code;

    /**
     * Views are matched by position, so this parameter order must agree with the casts in
     * RoleSingleSmsCodeBindingImpl.
     */
    public RoleSingleSmsCodeBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.EditText firstDigit
        , android.widget.EditText fifthDigit
        , android.widget.EditText fourthDigit
        , android.widget.EditText codeInput
        , android.widget.EditText secondDigit
        , android.widget.EditText sixthDigit
        , android.widget.EditText thirdDigit
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstDigit = firstDigit;
        this.fourthDigit = fourthDigit;
        this.codeInput = codeInput;
        this.secondDigit = secondDigit;
        this.thirdDigit = thirdDigit;
    }
}
