@file:JvmName("DataBindingAdapterKt")

package com.dorriza.user

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.util.WeakHashMap

/**
 * A tap on [clearButton] empties [input].
 */
fun bindClearButton(clearButton: View?, input: EditText?) {
    clearButton?.setOnClickListener { input?.setText("") }
}

/**
 * Switches [input] between hidden and shown password; the eye is selected while it is shown.
 */
fun bindPasswordEye(eye: View, input: EditText?) {
    input ?: return
    val shown = input.transformationMethod !is PasswordTransformationMethod
    input.transformationMethod =
        if (shown) PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance()
    eye.isSelected = !shown
    input.setSelection(input.text?.length ?: 0)
}

/**
 * Each tap on [toggle] shows or hides the password in [input].
 */
fun bindPasswordToggle(toggle: View, input: EditText?) {
    toggle.setOnClickListener { bindPasswordEye(it, input) }
}

private val sendCodeFlags = WeakHashMap<TextView, Boolean?>()

/**
 * The send button is enabled while [enabledFlag] is not false and [input] (when given) holds text.
 */
fun bindSendCodeButton(sendButton: TextView, enabledFlag: Boolean?, input: EditText?) {
    val watched = sendCodeFlags.containsKey(sendButton)
    sendCodeFlags[sendButton] = enabledFlag
    val update = {
        sendButton.isEnabled = sendCodeFlags[sendButton] != false && (input == null || !input.text.isNullOrEmpty())
    }
    if (!watched) input?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = update()
    })
    update()
}
