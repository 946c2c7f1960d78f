/*
 * Keeps a TabLayout and a classic ViewPager in step, with tabs and pages built from the list that
 * the owner publishes through itemsLiveData. The owner must be a LifecycleOwner that also
 * implements TabLayoutIniter, which sets up the layout, creates each tab's binding and restyles
 * tabs through onBindTab and onTabScrolled. Each list emission refreshes items, resizes the
 * adapter and the tabs when the counts differ, and otherwise only rebinds data. Picking a tab
 * moves the pager, swiping a page selects the tab, and pager scrolling passes fade fractions to
 * the owner.
 */
package com.dorriza.ui.widget

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dorriza.ui.BR
import com.dorriza.ui.R
import com.dorriza.ui.cell.TabAppBarCell
import com.dorriza.ui.fragment.baseAppBar.viewpager.AppBarFragmentStateAdapter
import com.dorriza.ui.ktx.createTabs
import com.dorriza.ui.ktx.forEachTab
import com.dorriza.ui.ktx.getTabBinding
import com.dorriza.ui.ktx.setTabBinding
import com.dorriza.ui.model.TabBaseModel
import kotlin.math.abs

class TabLayoutSViewPagerMediator<T : TabBaseModel> {
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private var tabReselectedCallback: ((Int) -> Unit)? = null
    /**
     * Written by onTabSelected and onTabUnselected, and read by onPageScrolled to tell a jump of
     * more than one tab from a swipe between neighbours.
     */
    private var selectedPosition = 0
    private var previousPosition = 0
    /**
     * Holds the latest non-null list; getItem reads it when page arguments are created, so pages
     * get the current data.
     */
    val items = mutableListOf<T>()

    constructor(
        owner: LifecycleOwner,
        viewPager: ViewPager,
        tabLayout: TabLayout,
        adapter: AppBarFragmentStateAdapter,
        onItems: ((List<T>) -> Unit)? = null
    ) {
        // Every tab callback goes through TabLayoutIniter, so an owner without it fails here at
        // construction.
        if (owner !is TabLayoutIniter<*>) {
            throw RuntimeException("需要实现 TabLayoutIniter接口")
        }
        val target = owner as TabLayoutIniter<T>
        target.initTabLayout(tabLayout)
        // Read after initTabLayout so that short lists return to the mode the owner chose.
        val initialTabMode = tabLayout.tabMode
        tabLayout.setHasTransientState(true)
        target.itemsLiveData.observe(owner) { list ->
            list ?: return@observe
            items.clear()
            items.addAll(list)
            // The adapter is reassigned only when the page count changes; a list of the same size
            // just replaces items, which getItem serves to later argument requests.
            if (list.size != adapter.pageCount) {
                adapter.pageCount = list.size
                // Owners that are TabAppBarCell write the tab data into the bundle themselves;
                // other owners get it serialized under "tabData".
                adapter.onCreateArguments { position, bundle ->
                    val tabData = getItem(position)
                    if (owner is TabAppBarCell<*>) {
                        owner.putTabData(tabData, bundle)
                    } else {
                        bundle.putSerializable("tabData", tabData)
                    }
                }
                viewPager.adapter = adapter
            }
            onItems?.invoke(list)
            // Tabs are rebuilt only when the count differs; otherwise the existing tabs keep their
            // bindings and selection and just receive the new models.
            if (tabLayout.tabCount != list.size) {
                tabLayout.createTabs(list.size) { tab, position ->
                    val data = list[position]
                    tab.view.setTag(R.id.ui_tab_data, data)
                    val binding = target.createBinding(tabLayout)
                    binding.setVariable(BR.data, data)
                    tab.setTabBinding(binding)
                }
                // After a rebuild the first tab's model is marked selected and restyled.
                changeTabStyle(tabLayout, target, 0, true)
            } else {
                tabLayout.forEachTab {
                    val data = list[it.position]
                    it.view.setTag(R.id.ui_tab_data, data)
                    val binding = it.getTabBinding()
                    binding?.setVariable(BR.data, data)
                }
                changeTabStyle(tabLayout, target, tabLayout.selectedTabPosition, true)
            }
            // For example, six items make the tabs scrollable, while five restore initialTabMode.
            if (list.size >= 6) {
                tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            } else {
                tabLayout.tabMode = initialTabMode
            }
        }
        val onPageChangeListener = object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                // After a jump across several tabs the styles are set directly instead of interpolated
                if (abs(previousPosition - selectedPosition) > 1) {
                    // For example, after moving from tab 0 to tab 3, every scroll frame gives tab
                    // 0 the value 0f and tab 3 the value 1f, so tabs 1 and 2 are not faded in
                    // passing.
                    target.onTabScrolled(0f, tabLayout.getTabAt(previousPosition))
                    target.onTabScrolled(1f, tabLayout.getTabAt(selectedPosition))
                } else {
                    // positionOffset is the fraction moved toward page position + 1. For example,
                    // position 2 with offset 0.3 gives tab 2 the value 0.7 and tab 3 the value
                    // 0.3. The bounds checks cover the last page, where position + 1 equals
                    // tabCount.
                    val (leftPosition, rightPosition) = position to position + 1
                    if (leftPosition < tabLayout.tabCount) {
                        target.onTabScrolled(1 - positionOffset, tabLayout.getTabAt(leftPosition))
                    }

                    if (rightPosition < tabLayout.tabCount) {
                        target.onTabScrolled(positionOffset, tabLayout.getTabAt(rightPosition))
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                // Selecting the tab runs onTabSelected, which calls setCurrentItem for the page
                // already shown.
                tabLayout.selectTab(tabLayout.getTabAt(position))
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
        viewPager.addOnPageChangeListener(onPageChangeListener)
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                tabReselectedCallback?.invoke(tab.position)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                changeTabStyle(tabLayout, target, tab.position, true)
                selectedPosition = tab.position
                // The page listener is removed while the pager moves, so any onPageSelected
                // dispatched inside setCurrentItem does not call selectTab again in the middle of
                // this selection.
                viewPager.removeOnPageChangeListener(onPageChangeListener)
                viewPager.setCurrentItem(selectedPosition, true)
                viewPager.addOnPageChangeListener(onPageChangeListener)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // TabLayout reports the old tab as unselected before the new one is selected, so
                // previousPosition is set before selectedPosition changes.
                previousPosition = tab.position
                changeTabStyle(tabLayout, target, tab.position, false)
            }
        }
        tabSelectedListener?.also {
            tabLayout.addOnTabSelectedListener(it)
        }
    }

    private fun changeTabStyle(
        tabLayout: TabLayout,
        target: TabLayoutIniter<T>,
        position: Int,
        isSelected: Boolean,
    ) {
        tabLayout.getTabAt(position)?.also {
            // Flips isSelect on the model stored in the tab's tag and lets the owner restyle it.
            // Positions with no tab and tabs with no stored model are skipped.
            val updated = it.view.updateTag<T?>(R.id.ui_tab_data) { data -> data?.isSelect = isSelected }
            if (updated != null) {
                target.onBindTab(updated, it)
            }
        }
    }

    /**
     * Returns null until a list has arrived; after that it indexes items directly, so position
     * must be below items.size.
     */
    fun getItem(position: Int): T? {
        if (items.isEmpty()) {
            return null
        }
        return items[position]
    }

    /**
     * Replaces any earlier callback; only one is kept, and it receives the reselected tab's
     * position.
     */
    fun setOnTabReselectedListener(body: (Int) -> Unit) {
        tabReselectedCallback = body
    }

    // Lets body change the tag stored under key, then stores it back
    private fun <V> View.updateTag(key: Int, body: (V?) -> Unit): V {
        val tag = getTag(key) as V
        body(tag)
        setTag(key, tag)
        return tag
    }
}
