/*
 * A ViewPager that sizes its own height from its content. onMeasure swaps the parent's height spec
 * for an EXACTLY spec, sized to the tallest child or to the current page's fragment view depending
 * on measureType. The default is the tallest-child mode, and setType switches the mode.
 */
package com.dorriza.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

/**
 * 高度包裹内容，按类型测量当前显示页或所有子View
 */
open class WrapViewPager(
    context: Context, attrs: AttributeSet?
) : ViewPager(context, attrs) {

    constructor(context: Context) : this(context, null)

    //type 0-默认全部测量 1-测量当前页 2-测量所有子View
    private var measureType = 2

    /**
     * Each child is measured at the given width with an unspecified height, and the tallest one
     * wins. With no children the height becomes 0.
     */
    private fun measureByChildren(widthMeasureSpec: Int): Int {

        val childrenCount = this.childCount
        var maxHeight = 0
        for (index in 0 until childrenCount) {
            val childView = this.getChildAt(index)
            childView.measure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(
                    0,
                    MeasureSpec.UNSPECIFIED
                )
            )
            val measureHeight: Int = childView.measuredHeight
            if (measureHeight > maxHeight) {
                maxHeight = measureHeight
            }
        }
        return MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
    }

    /**
     * The current page's fragment comes from instantiateItem, so an adapter must be set and must
     * return a Fragment. A fragment with no view yet yields height 0.
     */
    private fun measureByCurrentItem(
        widthMeasureSpec: Int
    ): Int {
        val current: Int = this.currentItem
        val fragment = adapter!!.instantiateItem(this, current) as Fragment
        val currentView = fragment.view
        var maxHeight = 0
        currentView?.let {
            it.measure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(
                    0,
                    MeasureSpec.UNSPECIFIED
                )
            )
            maxHeight = it.measuredHeight
        }
        return MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var newMeasureSpec = heightMeasureSpec
        // Any type other than 1 or 2, including 0, passes the parent's height spec through
        // unchanged.
        if (measureType == 1) {
            newMeasureSpec = measureByCurrentItem(widthMeasureSpec)
        } else if (measureType == 2) {
            newMeasureSpec = measureByChildren(widthMeasureSpec)
        }
        super.onMeasure(widthMeasureSpec, newMeasureSpec)
    }

    /**
     * The new type takes effect on the next measure pass.
     */
    fun setType(type: Int) {
        measureType = type
        invalidate()
    }
}
