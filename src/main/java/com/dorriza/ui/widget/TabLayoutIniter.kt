/*
 * Contract for setting up a material TabLayout. An implementation configures the layout, creates a
 * data-binding view for a tab, exposes the tab items as LiveData, binds each item to its tab, and
 * reacts to scroll offsets.
 */
package com.dorriza.ui.widget

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.google.android.material.tabs.TabLayout

interface TabLayoutIniter<T>{

    fun initTabLayout(tabLayout: TabLayout)

    fun createBinding(parent:ViewGroup):ViewDataBinding

    val itemsLiveData: LiveData<List<T>>

    fun onBindTab(item:T, tab: TabLayout.Tab)

    fun onTabScrolled(positionOffset:Float, tab: TabLayout.Tab?)
}
