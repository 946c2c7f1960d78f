package com.jalvolix.exbar.bar

import android.graphics.drawable.Drawable

/**
 * One system bar (status or navigation) of an activity.
 */
interface Bar {
    var color: Int
    val originalHeight: Int
    val isShown: Boolean
    val isAppearanceLight: Boolean

    fun getHeight(): Int
    fun show()
    fun hide(isDark: Boolean)
    fun hide()
    fun unhide()
    fun setAppearanceLight(isDark: Boolean)
    fun setBackground(drawable: Drawable)
}
