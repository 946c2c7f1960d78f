/*
 * Gives a FragmentPagerAdapter its page count from dataList. Subclasses still create each page's
 * fragment and can read that page's data through getItemData.
 */
package com.dorriza.base.ui.adapter.simple

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * ViewPager 的 Fragment 适配器，页面数据放在 dataList 中，只有当前页进入 RESUMED
 */
abstract class SimpleFragmentPageAdapter<T>(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Inside a fragment, pages go to its child FragmentManager.
     */
    constructor(fragment: Fragment) : this(fragment.childFragmentManager)

    val dataList: MutableList<T> = ArrayList()

    /**
     * Returns null rather than throwing when the position is outside dataList.
     */
    fun getItemData(position: Int): T? = dataList.getOrNull(position)

    override fun getCount(): Int = dataList.size
}
