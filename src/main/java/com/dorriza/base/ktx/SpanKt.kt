/*
 * Wraps text in a SpannableString with one foreground colour span over its full length, from 0 to
 * length.
 */
package com.dorriza.base.ktx

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

/**
 * The text in the given colour.
 */
fun CharSequence.colored(@ColorInt color: Int): CharSequence {
    // Spans already on the text are copied into the new SpannableString, so the colour is added to
    // them.
    return SpannableString(this).apply {
        setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
