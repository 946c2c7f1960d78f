package com.dorriza.ui.cell

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.dorriza.ui.BR
import com.dorriza.ui.R
import com.dorriza.ui.databinding.UiViewTabBinding
import com.dorriza.ui.ktx.getTabBinding
import com.dorriza.ui.model.TabBaseModel
import com.dorriza.ui.widget.TabLayoutIniter
import com.dorriza.ui.widget.TabLayoutSViewPagerMediator
import com.dorriza.ui.widget.TabLayoutViewPager2Mediator

/**
 * An app-bar cell whose items (getList) are the tabs, in its TabLayout (id ui_tabs), of the pager
 * below it.
 */
abstract class TabAppBarCell<T : TabBaseModel> : AppBarCell(), TabLayoutIniter<T> {

    private var readyListener: (() -> Unit)? = null

    abstract fun getList(): LiveData<List<T>>

    override val itemsLiveData: LiveData<List<T>> by lazy { getList() }

    /**
     * The view of one tab; null shows the tab's name in the default tab view.
     */
    open fun onCreateLabelView(parent: ViewGroup): ViewDataBinding? = null

    override fun createBinding(parent: ViewGroup): ViewDataBinding {
        return onCreateLabelView(parent)
            ?: DataBindingUtil.inflate<UiViewTabBinding>(layoutInflater, R.layout.ui_view_tab, parent, false)
    }

    override fun initTabLayout(tabLayout: TabLayout) {
        tabLayout.isTabIndicatorFullWidth = false
    }

    override fun onBindTab(item: T, tab: TabLayout.Tab) {
        tab.getTabBinding()?.setVariable(BR.item, item)
    }

    override fun onTabScrolled(positionOffset: Float, tab: TabLayout.Tab?) {
    }

    /**
     * Runs [listener] once the cell's views exist (at once if they already do).
     */
    fun setOnReadyListener(listener: () -> Unit) {
        readyListener = listener
        if (rootView != null) listener()
    }

    override fun onCreateContent(rootView: View, savedInstanceState: Bundle?) {
        super.onCreateContent(rootView, savedInstanceState)
        readyListener?.invoke()
    }

    /**
     * Keeps the cell's tabs and the fragment's ViewPager in step.
     */
    fun setupWithPager(
        pager: ViewPager,
        adapter: com.dorriza.ui.fragment.baseAppBar.viewpager.AppBarFragmentStateAdapter
    ) {
        val tabs = findView<TabLayout>(R.id.ui_tabs) ?: return
        TabLayoutSViewPagerMediator<T>(this, pager, tabs, adapter)
    }

    /**
     * Keeps the cell's tabs and the fragment's ViewPager2 in step.
     */
    fun setupWithPager(
        pager: ViewPager2,
        adapter: com.dorriza.ui.fragment.baseAppBar.AppBarFragmentStateAdapter
    ) {
        val tabs = findView<TabLayout>(R.id.ui_tabs) ?: return
        TabLayoutViewPager2Mediator<T>(this, pager, tabs, adapter)
    }

    /**
     * Writes a page's tab item into its arguments under "tabData", then lets onItemClick add what
     * the cell's pages need.
     */
    @Suppress("UNCHECKED_CAST")
    fun putTabData(data: TabBaseModel?, bundle: Bundle) {
        bundle.putSerializable("tabData", data)
        onItemClick(data as T?, bundle)
    }

    open fun onItemClick(item: T?, extras: Bundle) {
    }
}
