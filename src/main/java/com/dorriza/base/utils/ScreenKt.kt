package com.dorriza.base.utils

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Screen sizes in pixels from the system display metrics, so they work without a context.
 */
fun getScreenWidth(): Int {
    return Resources.getSystem().displayMetrics.widthPixels
}

fun getScreenHeight(): Int {
    return Resources.getSystem().displayMetrics.heightPixels
}

fun dpToPx(dp: Float): Int {
    return (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
