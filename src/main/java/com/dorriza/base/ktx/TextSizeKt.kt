package com.dorriza.base.ktx

import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.DimenRes

/**
 * The text size from the dimension resource [dimenRes], in pixels.
 */
fun TextView.setTextSizeRes(@DimenRes dimenRes: Int) {
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(dimenRes))
}
