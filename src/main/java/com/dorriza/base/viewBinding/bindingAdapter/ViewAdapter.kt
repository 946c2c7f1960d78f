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
