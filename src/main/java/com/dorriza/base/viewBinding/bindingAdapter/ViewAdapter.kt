@file:JvmName("ViewAdapterKt")

package com.dorriza.base.viewBinding.bindingAdapter

import android.view.View
import androidx.core.view.updateLayoutParams
import com.dorriza.base.utils.dpToPx

/**
 * GONE when [gone] is true, else VISIBLE.
 */
fun View.setGone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

/**
 * VISIBLE only when [visible] is true; false or null hides the view (GONE).
 */
fun View.setVisible(visible: Boolean?) {
    visibility = if (visible == true) View.VISIBLE else View.GONE
}

/**
 * Sets the layout height to [height], in dp when [isDp], else in pixels.
 */
fun View.setViewHeight(height: Int, isDp: Boolean) {
    updateLayoutParams { this.height = if (isDp) dpToPx(height.toFloat()) else height }
}

/**
 * VISIBLE when [visible] is true; false or null (no value yet) hides the view (GONE).
 */
fun View.visibleWhen(visible: Boolean?) {
    visibility = if (visible == true) View.VISIBLE else View.GONE
}

/**
 * GONE when [gone] is true; false or null (no value yet) shows the view.
 */
fun View.goneWhen(gone: Boolean?) {
    visibility = if (gone == true) View.GONE else View.VISIBLE
}

/**
 * Marks the view with [flag] through its selected state, which its drawables and text colours follow.
 */
fun View.setFlag(flag: Boolean) {
    isSelected = flag
}
