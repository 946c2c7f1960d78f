/*
 * Links a TabLayout to a ViewPager and fills the tabs from the owner's LiveData list. The owner
 * must implement TabLayoutIniter. On each non-empty list, the mediator stores the models and
 * installs the adapter if the pager has none. It then gives every tab a data binding and tags the
 * tab with its model, calls the init listener and rebinds the selected tab. While the pager
 * scrolls, it hands tabs their visibility fractions through onTabScrolled. Tab select and unselect
 * events rebind the tabs and record the positions that onPageScrolled compares.
 */
package com.dorriza.ui.widget

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dorriza.ui.BR
import com.dorriza.ui.R
import com.dorriza.ui.cell.TabAppBarCell
import com.dorriza.ui.fragment.baseAppBar.viewpager.AppBarFragmentStateAdapter
import com.dorriza.ui.ktx.forEachTabIndexed
import com.dorriza.ui.ktx.forEachTab
import com.dorriza.ui.ktx.setTabBinding
import com.dorriza.ui.model.TabBaseModel
import kotlin.math.absoluteValue

class TabLayoutViewPagerMediator<T : TabBaseModel>(
    owner: LifecycleOwner,
    pager: ViewPager,
    tabLayout: TabLayout,
    adapter: AppBarFragmentStateAdapter,
    initListener: ((List<T>) -> Unit)? = null
) {

    /**
     * Set by the tab listener below. onPageScrolled uses the gap between these two positions to
     * tell a jump of more than one page from an ordinary swipe.
     */
    private var selectedPosition = 0
    private var unselectedPosition = 0

    /**
     * Holds the latest non-empty list from itemsLiveData. The adapter reads it lazily through
     * getTabModel when it builds fragment arguments.
     */
    private val tabModels = mutableListOf<T>()

    private var tabReselectListener: ((Int) -> Unit)? = null

    init {
        // The owner must implement TabLayoutIniter, or construction throws a RuntimeException
        // before any listener is attached.
        if (owner !is TabLayoutIniter<*>) {
            throw RuntimeException("需要实现 TabLayoutIniter接口")
        }
        @Suppress("UNCHECKED_CAST")
        val tabLayoutIniter = owner as TabLayoutIniter<T>
        tabLayoutIniter.initTabLayout(tabLayout)
        tabLayout.setHasTransientState(true)
        // Tabs are created from the pager's adapter through this link, so they exist by the time
        // bindTabData iterates them after assigning the adapter.
        tabLayout.setupWithViewPager(pager)
        tabLayoutIniter.itemsLiveData.observe(owner, Observer {
            bindTabData(pager, adapter, tabLayout, initListener, owner, tabLayoutIniter, it)
        })
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // 如果切换的是非相邻页，则加速切换
                if ((unselectedPosition - selectedPosition).absoluteValue > 1) {
                    tabLayoutIniter.onTabScrolled(0f, tabLayout.getTabAt(unselectedPosition))
                    tabLayoutIniter.onTabScrolled(1f, tabLayout.getTabAt(selectedPosition))
                    return
                }
                // In the adjacent case, position 2 with offset 0.3 gives tab 2 the value 0.7 and
                // tab 3 the value 0.3, so the two fractions always sum to 1.
                val start = position
                val end = position + 1
                if (start < tabLayout.tabCount) {
                    tabLayoutIniter.onTabScrolled(
                        1 - positionOffset,
                        tabLayout.getTabAt(start)
                    )
                }
                // The last page has no right neighbour, so no second call is made for it.
                if (end >= tabLayout.tabCount) return
                tabLayoutIniter.onTabScrolled(positionOffset, tabLayout.getTabAt(end))
            }

            override fun onPageSelected(position: Int) {
            }

        })
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                tabReselectListener?.invoke(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Passing an empty block only reads the tag, which stays null until bindTabData
                // stores a model. Both unselect and select call onBindTab, so each tab redraws for
                // its new state.
                val tabData = tab.view.useViewTag<T?>(R.id.ui_tab_data) {}
                tabData?.let {
                    tabLayoutIniter.onBindTab(it, tab)
                }
                unselectedPosition = tab.position
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                val tabData = tab.view.useViewTag<T?>(R.id.ui_tab_data) {}
                tabData?.let {
                    tabLayoutIniter.onBindTab(it, tab)
                }
                selectedPosition = tab.position
            }

        })
    }

    private fun bindTabData(
        pager: ViewPager,
        adapter: AppBarFragmentStateAdapter,
        tabLayout: TabLayout,
        initListener: ((List<T>) -> Unit)?,
        owner: LifecycleOwner,
        tabLayoutIniter: TabLayoutIniter<T>,
        it: List<T>?
    ) {
        // A null or empty list is ignored, so the previous models and bindings stay in place.
        if (it == null || it.isEmpty()) {
            return
        }


        tabModels.clear()
        tabModels.addAll(it)

        // The adapter is wired only once, and pageCount comes from that first list. Each
        // fragment's bundle receives its model through the owner's putTabData when the owner is a
        // TabAppBarCell; otherwise the model goes in as a serializable under "tabData".
        if (pager.adapter == null) {
            adapter.pageCount = it.size
            adapter.onCreateArguments { position, bundle ->
                val tabModel = getTabModel(position)
                if (owner is TabAppBarCell<*>) {
                    owner.putTabData(tabModel, bundle)
                } else {
                    bundle.putSerializable("tabData", tabModel)
                }
            }
            pager.adapter = adapter
        }
        // i indexes the list directly, so the list must be at least as long as the tab count or
        // this throws.
        tabLayout.forEachTabIndexed { tab, i ->
            val tabData = it[i]
            tab.view.setTag(R.id.ui_tab_data, tabData)
            val binding = tabLayoutIniter.createBinding(tabLayout)
            binding.setVariable(BR.item, tabData)
            tab.setTabBinding(binding)
        }
        initListener?.invoke(it)
        // Runs after initListener so that only the currently selected tab is rebound into its
        // selected state.
        tabLayout.forEachTab {
            if (it.position == tabLayout.selectedTabPosition) {
                val tabData = it.view.useViewTag<T?>(R.id.ui_tab_data) {}
                tabData?.let { data ->
                    tabLayoutIniter.onBindTab(data, it)
                }
            }
        }
        // With six or more tabs the layout becomes scrollable. Fewer tabs keep whatever mode
        // initTabLayout set.
        if (it.size >= 6) {
            tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        }
    }

    /**
     * Returns null only before any list has arrived. A position past the list's end throws
     * IndexOutOfBoundsException.
     */
    fun getTabModel(position: Int): T? {
        return if (tabModels.isEmpty()) null else tabModels[position]
    }

    fun setOnTabReselectedListener(body: (Int) -> Unit) {
        tabReselectListener = body
    }

    /**
     * Reads the tag, passes it to the block, writes the same value back and returns it. The cast
     * is unchecked, so a wrong type fails where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <R> View.useViewTag(
        key: Int,
        block: (R) -> Unit
    ): R {
        val data = getTag(key)
        block(data as R)
        setTag(key, data)
        return data
    }
}
