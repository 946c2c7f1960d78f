package com.dorriza.base.ktx

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

fun Context.getColorRes(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

fun Context.getStringRes(@StringRes stringRes: Int): String {
    return getString(stringRes)
}

/**
 * Id of the string resource named [name] in the app's package, 0 when there is none.
 */
fun Context.findStringId(name: String): Int {
    return resources.getIdentifier(name, "string", packageName)
}

/**
 * The string [stringRes], or "" for id 0.
 */
fun Context.readString(@StringRes stringRes: Int): String {
    return if (stringRes == 0) "" else getString(stringRes)
}
