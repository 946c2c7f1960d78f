package com.dorriza.ui.adapter

import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager page listener that does nothing; override only the callbacks needed.
 */
open class PageChangeAdapter : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
