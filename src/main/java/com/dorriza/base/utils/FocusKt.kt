package com.dorriza.base.utils

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * After [delayMillis], focuses this field and opens the soft keyboard for it.
 */
fun EditText.focus(delayMillis: Long) {
    postDelayed({
        requestFocus()
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }, delayMillis)
}
