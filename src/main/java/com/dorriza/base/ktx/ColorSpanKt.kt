/*
 * Wraps the text in a ForegroundColorSpan covering the whole text by default. With exclusive ends,
 * text inserted at either edge stays uncoloured.
 */
package com.dorriza.base.ktx

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

/**
 * The text with [start]..[end] in the given colour.
 */
fun CharSequence.colorSpan(@ColorInt color: Int, start: Int = 0, end: Int = length): CharSequence {
    return SpannableString(this).apply {
        setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
