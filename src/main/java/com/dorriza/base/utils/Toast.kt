/*
 * Toast helpers that all go through makeToast, which builds the toast on the application context.
 * For empty text it returns null, so nothing is shown.
 */
package com.dorriza.base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

@SuppressLint("ShowToast")
fun Context.makeToast(toast: CharSequence, duration: Int, gravity: ToastGravity?): Toast? {
    if (toast.isEmpty()) return null
    return Toast.makeText(applicationContext, toast, duration)
}

@SuppressLint("ShowToast")
fun Context.makeAndShowToast(toast: String, duration: Int = Toast.LENGTH_SHORT, gravity: ToastGravity? = null): Toast? {
    val toastObj = makeToast(toast, duration, gravity)
    toastObj?.show()
    return toastObj
}

fun Context.showLongToast(toast: CharSequence, gravity: ToastGravity? = null) {
    makeToast(toast.toString(), Toast.LENGTH_LONG, gravity)?.show()
}

fun Context.showShortToast(toast: CharSequence, gravity: ToastGravity? = null) {
    makeToast(toast.toString(), Toast.LENGTH_SHORT, gravity)?.show()
}

/**
 * When the fragment is not attached its context is null and no toast is shown.
 */
fun Fragment.showFragmentToast(toast: CharSequence, gravity: ToastGravity? = null) {
    context?.showShortToast(toast, gravity)
}
