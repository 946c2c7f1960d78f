/*
 * Links a TabLayout to a ViewPager2 through the Material TabLayoutMediator, building tabs and
 * pages from the list that the owner publishes in itemsLiveData. The owner must be a
 * LifecycleOwner that also implements TabLayoutIniter, which creates tab bindings and restyles
 * tabs. Each non-empty emission replaces items, resets the adapter and swaps in a new
 * TabLayoutMediator; null or empty lists are ignored. Tab selection listeners flip each model's
 * isSelect and call onBindTab, and page scroll callbacks pass fade fractions to onTabScrolled.
 */
package com.dorriza.ui.widget

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorriza.ui.BR
import com.dorriza.ui.R
import com.dorriza.ui.cell.TabAppBarCell
import com.dorriza.ui.fragment.baseAppBar.AppBarFragmentStateAdapter
import com.dorriza.ui.ktx.forEachTab
import com.dorriza.ui.ktx.setTabBinding
import com.dorriza.ui.model.TabBaseModel
import kotlin.math.abs

class TabLayoutViewPager2Mediator<T : TabBaseModel> {
    private var tabReselectedCallback: ((Int) -> Unit)? = null
    private val items = mutableListOf<T>()
    /**
     * Set by the tab selection listener and read by onPageScrolled to spot jumps of more than one
     * tab.
     */
    private var selectedPosition = 0
    private var previousPosition = 0
    /**
     * Kept so that the previous mediator can be detached before a new list attaches its
     * replacement.
     */
    private var mediator: TabLayoutMediator? = null

    constructor(
        owner: LifecycleOwner,
        viewPager2: ViewPager2,
        tabLayout: TabLayout,
        adapter: AppBarFragmentStateAdapter,
        onItems: ((List<T>) -> Unit)? = null
    ) {
        if (owner !is TabLayoutIniter<*>) {
            throw RuntimeException("需要实现 TabLayoutIniter接口")
        }
        val target = owner as TabLayoutIniter<T>
        target.initTabLayout(tabLayout)
        val initialTabMode = tabLayout.tabMode

        tabLayout.setHasTransientState(true)
        target.itemsLiveData.observe(owner) { list ->
            if (!list.isNullOrEmpty()) {
                // The adapter and the mediator are reset on every non-empty emission, even when
                // the size is unchanged.
                adapter.pageCount = list.size
                items.clear()
                items.addAll(list)
                onItems?.invoke(list)
                adapter.onCreateArguments { position, bundle ->
                    val tabData = getItem(position)
                    if (owner is TabAppBarCell<*>) {
                        owner.putTabData(tabData, bundle)
                    } else {
                        bundle.putSerializable("tabData", tabData)
                    }
                }
                viewPager2.adapter = adapter
                // Only one mediator may drive the tabs; attach() removes the existing tabs and
                // creates one for each adapter page through the lambda below.
                mediator?.detach()
                mediator = TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
                    val data = list[position]
                    // Tab 0's model is marked selected as it is built, so the first tab starts
                    // styled as selected.
                    if (position == 0) {
                        data.isSelect = true
                    }
                    tab.view.setTag(R.id.ui_tab_data, data)
                    val binding = target.createBinding(tabLayout)
                    // The model is bound under BR.item.
                    binding.setVariable(BR.item, data)
                    tab.setTabBinding(binding)
                }.apply { attach() }
                // For example, six items make the tabs scrollable, while five restore the mode
                // read after initTabLayout.
                if (list.size >= 6) {
                    tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                } else {
                    tabLayout.tabMode = initialTabMode
                }
            }
        }
        // Styles whichever tab is selected when the constructor runs; tabs made later are restyled
        // by the selection listener.
        tabLayout.forEachTab {
            if (it.position == tabLayout.selectedTabPosition) {
                val data = it.view.updateTag<T>(R.id.ui_tab_data) { tabData -> tabData?.isSelect = true }
                target.onBindTab(data, it)
            }
        }
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // After a jump across several tabs the styles are set directly instead of interpolated
                if (abs(previousPosition - selectedPosition) > 1) {
                    // For example, after moving from tab 1 to tab 4, tab 1 gets 0f and tab 4 gets
                    // 1f on each frame, and tabs 2 and 3 are not touched.
                    target.onTabScrolled(0f, tabLayout.getTabAt(previousPosition))
                    target.onTabScrolled(1f, tabLayout.getTabAt(selectedPosition))
                } else {
                    // For example, position 0 with offset 0.25 gives tab 0 the value 0.75 and tab
                    // 1 the value 0.25. On the last page, rightPosition equals tabCount and is
                    // skipped.
                    val (leftPosition, rightPosition) = position to position + 1
                    if (leftPosition < tabLayout.tabCount) {
                        target.onTabScrolled(1 - positionOffset, tabLayout.getTabAt(leftPosition))
                    }

                    if (rightPosition < tabLayout.tabCount) {
                        target.onTabScrolled(positionOffset, tabLayout.getTabAt(rightPosition))
                    }
                }
            }

        })
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

                tabReselectedCallback?.invoke(tab.position);
            }

            override fun onTabSelected(tab: TabLayout.Tab) {

                // The pager itself is moved by TabLayoutMediator; this only updates the model,
                // records the position and restyles the tab.
                val data = tab.view.updateTag<T>(R.id.ui_tab_data) { tabData -> tabData?.isSelect = true }
                selectedPosition = tab.position
                target.onBindTab(data, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val data = tab.view.updateTag<T>(R.id.ui_tab_data) { tabData -> tabData?.isSelect = false }
                // The old tab is reported as unselected before the new one is selected, so
                // previousPosition is set first.
                previousPosition = tab.position
                target.onBindTab(data, tab)
            }
        })
    }

    /**
     * Returns null before any list has arrived; otherwise position must be below items.size.
     */
    fun getItem(position: Int): T? {
        if (items.isEmpty()) {
            return null
        }
        return items[position]
    }

    /**
     * Replaces any earlier callback; the reselected tab's position is passed to it.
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
