/*
 * Turns a scroll distance into an alpha between 0 and 1. The alpha goes to the listener, the
 * callback and the view, unless it equals the last value. The factory always sets
 * useBackgroundAlpha to true, so the whole view fades unless the flag is changed later.
 */
package com.dorriza.ui.widget

import android.view.View
import kotlin.math.absoluteValue

/**
 * 顶部的导航栏
 */
class TopAppBarCompat private constructor(
     val recyclerView: View,
     height: Int,
     //使用背景过渡?还是整个view的过渡
    var useBackgroundAlpha: Boolean
) {
    /**
     * The fallback range, used when onScrolled receives a totalRange of 0.
     */
    private val scrollRange = height * 1.toFloat()
    private var lastAlpha = 0f
    var alphaListener: OnAlphaListener? = null
    private var alphaCallback: ((Float) -> Unit)? = null

    interface OnAlphaListener {
        fun onAlphaChanged(alpha: Float)
    }


    fun onScrolled(totalRange: Int, dy: Int) {
        val scrollRangeFinal = if (totalRange == 0) {
            scrollRange
        } else {
            totalRange * 1.toFloat()
        }
        val diffY = dy.absoluteValue
        // The sign of dy is dropped and the ratio is capped at 1. With a range of 200, dy -50
        // gives 0.25 and dy 300 gives 1.
        var alpha = if (diffY / scrollRangeFinal > 1) 1f else diffY / scrollRangeFinal
        //改变有限制
        if (alpha == lastAlpha) {
            return
        }
        alphaListener?.onAlphaChanged(alpha)
        alphaCallback?.invoke(alpha)
        applyAlpha(alpha)
        lastAlpha = alpha
    }

    fun resetAlpha() {
        applyAlpha(0f)
    }


    fun setAlphaCallback(listener: (Float) -> Unit) {
        alphaCallback = listener
    }

    private fun applyAlpha(alpha: Float) {
        // A view with no background always fades as a whole. mutate keeps the 0–255 alpha from
        // reaching other users of the same drawable.
        if (useBackgroundAlpha || recyclerView.background == null) {
            recyclerView.alpha = alpha
        } else {
            recyclerView.background.mutate().alpha = (alpha * 255).toInt()
        }
    }

    companion object {
        fun create(
            view: View,
            height: Int
        ): TopAppBarCompat {
            return TopAppBarCompat(view, height, true)
        }
    }

}
