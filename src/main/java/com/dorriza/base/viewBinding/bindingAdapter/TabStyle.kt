/*
 * Styles TabLayout tab titles and icons by rebuilding each title as a SpannableString with size,
 * colour and style spans for the selected or unselected state. TabSelectListener restyles one tab
 * per selection change using this object's fields. updateTabs restyles every tab at once, using
 * whichever TabStyle is stored in the layout's R.id.tab_select tag. PageListener calls updateTabs
 * on page scrolls, but only while the autoSyncEnabled flag it shares with updateTabs is still
 * true.
 */
package com.dorriza.base.viewBinding.bindingAdapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dorriza.base.R

/**
 * A size at or below 0 is skipped, but a colour is skipped only when it equals 0
 * (Color.TRANSPARENT), so the -1 defaults still count as colours.
 */
class TabStyle(
        var unselectedTextSize: Int = -1,
        var selectedTextSize: Int = -1,
        var unselectedTextColor: Int = -1,
        var selectedTextColor: Int = -1,
        var unselectedTextStyle: Int = Typeface.NORMAL,
        var selectedTextStyle: Int = Typeface.NORMAL,
        var iconTintColor: Int = -1
) {
    val tabSelectListener = TabSelectListener()

    /**
     * Starts true, and the first updateTabs call sets it false with nothing here setting it back,
     * so PageListener syncs the tabs only on its first scroll callback.
     */
    private var autoSyncEnabled = true

    fun updateTabs(v: TabLayout) {

        val thisTabStyle = v.getTag(R.id.tab_select)

        // Cleared before the tag check, so even a layout with no TabStyle tag stops any later
        // page-scroll syncs.
        autoSyncEnabled = false

        if (thisTabStyle is TabStyle) {
            for (position in 0 until v.tabCount) {
                val tab = v.getTabAt(position)
                if (position == v.selectedTabPosition) {
                    thisTabStyle.applySelectedTab(tab)
                } else {
                    thisTabStyle.applyUnselectedTab(tab)
                }
            }
        }
    }

    fun applySelectedTab(tab: TabLayout.Tab?) {
        // toString drops spans left by earlier styling, so each call starts from plain text and
        // spans never pile up.
        val tabTitle = SpannableString(tab?.text?.toString())

        if (selectedTextSize > 0)
            tabTitle.setSpan(AbsoluteSizeSpan(selectedTextSize, true), 0, tabTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The default -1 is not 0, so it passes this check and is applied as opaque white
        // (Color.WHITE is -1).
        if (selectedTextColor != Color.TRANSPARENT)
            tabTitle.setSpan(ForegroundColorSpan(selectedTextColor), 0, tabTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Both style fields are checked, so if only the unselected style is bold, a selected tab
        // still gets a StyleSpan with NORMAL.
        if (unselectedTextStyle != Typeface.NORMAL || selectedTextStyle != Typeface.NORMAL)
            tabTitle.setSpan(StyleSpan(selectedTextStyle), 0, tabTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        tab?.text = tabTitle

        // Only the selected path tints the icon, so an unselected tab keeps whatever tint it was
        // given last.
        applyIconTint(tab)
    }

    fun applyUnselectedTab(tab: TabLayout.Tab?) {
        val tabTitle = SpannableString(tab?.text?.toString())

        if (unselectedTextSize > 0)
            tabTitle.setSpan(AbsoluteSizeSpan(unselectedTextSize, true), 0, tabTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        if (unselectedTextColor != Color.TRANSPARENT)
            tabTitle.setSpan(ForegroundColorSpan(unselectedTextColor), 0, tabTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        if (unselectedTextStyle != Typeface.NORMAL || selectedTextStyle != Typeface.NORMAL)
            tabTitle.setSpan(StyleSpan(unselectedTextStyle), 0, tabTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        tab?.text = tabTitle

    }

    fun applyIconTint(tab: TabLayout.Tab?) {
        if (tab != null) {
            // The tab view keeps its icon in a non-public field, so it is read by reflection
            val iconView = tab.view::class.java.getDeclaredField("iconView")
            iconView.isAccessible = true

            val icon = iconView.get(tab.view)
            if (icon is ImageView) {
                // iconTintColor is applied as it is, so its default of -1 tints the icon white.
                icon.imageTintList = ColorStateList.valueOf(iconTintColor)
            }

        }

    }


    inner class TabSelectListener : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            applyUnselectedTab(tab)
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            applySelectedTab(tab)
        }
    }

    inner class PageListener(val tabLayout: TabLayout) : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        /**
         * Called on every scroll frame, but it passes on to updateTabs only while the flag is
         * true.
         */
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            if (autoSyncEnabled) {
                updateTabs(tabLayout)
            }
        }

        override fun onPageSelected(position: Int) {

        }
    }
}
