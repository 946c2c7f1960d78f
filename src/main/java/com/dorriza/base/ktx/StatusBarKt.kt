package com.dorriza.base.ktx

import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment

/**
 * Colours the status bar of the fragment's activity; nothing while the fragment is detached.
 */
fun Fragment.setStatusBarColor(@ColorInt color: Int) {
    activity?.window?.statusBarColor = color
}
