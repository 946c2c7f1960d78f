package com.dorriza.base.ktx

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * The drawable of [drawableRes] for this context's theme.
 */
fun Context.getDrawableRes(@DrawableRes drawableRes: Int): Drawable {
    return ContextCompat.getDrawable(this, drawableRes)!!
}
