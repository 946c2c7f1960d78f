package com.dorriza.content.components

import android.view.View
import kotlin.math.abs
import kotlin.math.min

/**
 * Fades [view] in while the app bar scrolls: hidden at offset 0, fully shown once the bar has
 * moved [distance] px.
 */
class TopBarCompat private constructor(private val view: View, private val distance: Int) {

    /** Follows the AppBarLayout's vertical offset. */
    fun offset(verticalOffset: Int) {
        view.alpha = min(1f, abs(verticalOffset).toFloat() / distance)
    }

    /** Back to hidden, as at offset 0. */
    fun reset() {
        offset(0)
    }

    companion object {
        fun create(view: View, distance: Int): TopBarCompat = TopBarCompat(view, distance)
    }
}
