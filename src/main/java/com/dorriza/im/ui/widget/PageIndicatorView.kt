/*
 * Builds one dot view per adapter page and recolours the dots when a page is selected. It follows
 * a pager only once it is added as that pager's listener. Dots are created only in the adapter
 * setter, so a change in the page count shows only after the adapter is set again.
 */
package com.dorriza.im.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dorriza.base.utils.dpToPx

/**
 * A row of dots, one per page of [adapter]; the dot of the current page is dark.
 */
class PageIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), ViewPager.OnPageChangeListener {

    var adapter: PagerAdapter? = null
        set(value) {
            field = value
            // Old dots are removed first so repeated sets do not stack; a null adapter leaves no
            // dots.
            removeAllViews()
            repeat(value?.count ?: 0) { addView(dot()) }
            // Marks the first dot as current; with no dots the loop does nothing.
            onPageSelected(0)
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    private fun dot(): View = View(context).apply {
        val size = dpToPx(6f)
        // Each dot is 6dp square with 3dp margins on each side, so it takes 12dp of the row.
        layoutParams = LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) }
        background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
    }

    override fun onPageSelected(position: Int) {
        // A position outside 0 until childCount leaves every dot light grey.
        for (i in 0 until childCount) {
            (getChildAt(i).background as? GradientDrawable)?.setColor(if (i == position) Color.DKGRAY else Color.LTGRAY)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageScrollStateChanged(state: Int) = Unit
}
