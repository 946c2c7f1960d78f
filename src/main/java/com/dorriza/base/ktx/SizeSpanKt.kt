package com.dorriza.base.ktx

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

/**
 * The whole text at [size] dp.
 */
fun String.sizeSpan(size: Int): CharSequence {
    return SpannableString(this).apply {
        setSpan(AbsoluteSizeSpan(size, true), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * This text followed by [other], keeping the spans of both.
 */
fun CharSequence.append(other: CharSequence): CharSequence {
    return SpannableStringBuilder(this).append(other)
}
