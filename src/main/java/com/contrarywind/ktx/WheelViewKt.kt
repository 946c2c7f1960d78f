/*
 * Connects a WheelView's reported selection band to another view's top margin and height. It also
 * pairs two Time values with an infix call such as hour toTimeModel minute.
 */
package com.contrarywind.ktx

import android.view.View
import android.view.ViewGroup
import com.contrarywind.model.Time
import com.contrarywind.model.TimeModel
import com.contrarywind.view.WheelView

infix fun Time.toTimeModel(minute: Time) = TimeModel(this, minute)

fun WheelView.attachViewLayout(view: View) {
    setOnShowViewLayoutListener { top, bottom ->
        updateViewLayout(view, top, bottom)
    }
}

fun updateViewLayout(view: View, top: Float, bottom: Float) {
    // The cast requires margin layout params. Values truncate, so top 100.6 and bottom 160.2 give
    // margin 100 and height 59.
    val params = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
        topMargin = top.toInt()
        height = (bottom - top).toInt()
    }
    view.layoutParams = params
}
