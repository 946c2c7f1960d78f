package com.dorriza.base.ktx

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * The string resource [id] with its styling kept.
 */
fun Fragment.getCharSequence(@StringRes id: Int): CharSequence = getText(id)
