package com.dorriza.base.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Focuses [view] and opens the soft keyboard for it after [delay] ms.
 */
fun showKeyboard(view: View, delay: Long = 0L) {
    view.postDelayed({
        view.requestFocus()
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }, delay)
}
