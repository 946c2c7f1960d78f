/*
 * A tabbed pager fragment whose pages and tabs come from a LiveData list supplied by the subclass.
 * initContent, called by the base fragment's view setup, places the tabs, links them to the pager
 * and observes tabsData with the view's lifecycle owner. Each emitted list is copied into the
 * adapter together with pageCount, the adapter is refreshed, and bindTab then decorates the tab at
 * each index. Pages come from createFragment, or from EmptyFragment when a position has no data.
 */
package com.dorriza.base.ui.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.google.android.material.tabs.TabLayout
import com.dorriza.base.R
import com.dorriza.base.databinding.ActivityBaseViewpagerBinding
import com.dorriza.base.ktx.dataBindingDelegate
import com.dorriza.base.ui.adapter.simple.SimpleFragmentPageAdapter
import com.dorriza.base.viewBinding.bindingAdapter.TabStyle

abstract class BaseViewPagerFragment<DATA> : BaseFragment() {

    /**
     * Always updated together with pagerAdapter.dataList, so getCount matches the data.
     */
    private var pageCount = 0

    private val bindingDelegate =
        dataBindingDelegate<ActivityBaseViewpagerBinding>(R.layout.activity_base_viewpager)

    val binding: ActivityBaseViewpagerBinding by bindingDelegate

    val tabLayout get() = binding.tabs
    val viewPager get() = binding.pager

    private val pagerAdapter = object : SimpleFragmentPageAdapter<DATA>(this) {

        override fun getItem(position: Int): Fragment {
            // A position whose data is null gets an EmptyFragment, so createFragment only ever
            // receives non-null data.
            val item = getItemData(position)
            if (item == null) {
                return EmptyFragment()
            } else {
                return createFragment(position, item)
            }
        }

        override fun getCount(): Int {
            return pageCount
        }
    }

    abstract fun createFragment(position: Int, data: DATA): Fragment

    abstract fun tabsData(): LiveData<List<DATA>>

    abstract fun bindTab(data: DATA, tab: TabLayout.Tab?)


    open fun createTabStyle(): TabStyle {
        return TabStyle()
    }

    private fun onTabsChanged(list: List<DATA>?) {
        // A null emission is ignored and the previous pages stay.
        list ?: return
        // With seven or more tabs the bar becomes scrollable; nothing here switches it back when a
        // later list is shorter.
        if (list.size > 6) {
            binding.tabs.tabMode = TabLayout.MODE_SCROLLABLE
        }
        pageCount = list.size
        pagerAdapter.dataList.clear()
        pagerAdapter.dataList.addAll(list)
        // Because the tabs are linked to the pager, refreshing the adapter rebuilds the tabs
        // first, so getTabAt below finds the new ones; it can still return null, hence the
        // nullable Tab.
        pagerAdapter.notifyDataSetChanged()
        repeat(list.size) {
            val tab = tabLayout.getTabAt(it)
            bindTab(list[it], tab)
        }

    }

    private fun updateLayoutParams() {
        //更新tabs
        val tabGravity = getTabGravity()
        val layoutParams = viewPager.layoutParams as ConstraintLayout.LayoutParams
        val tabLayoutParams = tabLayout.layoutParams as ConstraintLayout.LayoutParams
        // A constraint value of 0 is the parent id: with TOP the tabs sit at the parent top and
        // the pager fills from below the tabs to the parent bottom; BOTTOM mirrors this.
        if (tabGravity == Gravity.TOP) {
            layoutParams.run {
                bottomToBottom = 0
                topToBottom = R.id.tabs
            }
            viewPager.layoutParams = layoutParams
            tabLayoutParams.also {
                it.topToTop = 0
            }
            tabLayout.layoutParams = tabLayoutParams

        } else if (Gravity.BOTTOM == tabGravity) {
            layoutParams.run {
                topToTop = 0
                bottomToTop = R.id.tabs
            }
            viewPager.layoutParams = layoutParams
            tabLayoutParams.also {
                it.bottomToBottom = 0
            }
            tabLayout.layoutParams = tabLayoutParams
        }

    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        updateLayoutParams()

        //绑定tabs
        binding.tabs.setTag(R.id.tab_select, createTabStyle())

        binding.tabs.setupWithViewPager(binding.pager)
        binding.pager.adapter = pagerAdapter
        // Keeps up to five pages on each side of the current one alive.
        binding.pager.offscreenPageLimit = 5
        // Observation follows the view's lifecycle owner.
        tabsData().observe(viewLifecycleOwner) {
            onTabsChanged(it)
        }
    }


    fun getTabGravity(): Int {
        return Gravity.TOP
    }


    /**
     * A null title makes the base fragment hide its navigation bar.
     */
    override val title: String?
        get() = null
}
