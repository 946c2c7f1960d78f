/*
 * Exposes a view's layout-param width and height as properties. The setters call requestLayout so
 * the new size is applied. Values can also be MATCH_PARENT (-1) or WRAP_CONTENT (-2).
 */
package com.dorriza.base.utils

import android.view.View

class ViewWrapper(private val rView: View) {
    val width: Int
        get() = rView.layoutParams.width

    val height: Int
        get() = rView.layoutParams.height

    fun setWidth(width: Int) {
        rView.layoutParams.width = width
        rView.requestLayout()
    }

    fun setHeight(height: Int) {
        rView.layoutParams.height = height
        rView.requestLayout()
    }
}
