package com.dorriza.base.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose pages are changed by code (tabs) only, unless swiping is turned on with
 * setEnableTouch(true).
 */
class FixedViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private var enableTouch = false

    fun setEnableTouch(enable: Boolean) {
        enableTouch = enable
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean =
        enableTouch && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent?): Boolean = enableTouch && super.onTouchEvent(ev)
}
