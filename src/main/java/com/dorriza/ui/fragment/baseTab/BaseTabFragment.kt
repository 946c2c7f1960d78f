/*
 * Base for a tab screen with a TabLayout over a FixedViewPager, where each page fragment and its
 * model come from the subclass's createFragment. initContent wires the views through a
 * TabLayoutViewPagerMediator, using a lazily created BaseTabFragmentAdapter. Besides calling back
 * into the TabLayoutIniter methods here to build, bind and recolour tab headers, the mediator
 * reports the tab list to onTabsChanged. Reselecting a tab is forwarded to pageChangeListener.
 */
package com.dorriza.ui.fragment.baseTab

import android.animation.ArgbEvaluator
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.setContentLayout
import com.dorriza.base.ui.components.FixedViewPager
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.ui.BR
import com.dorriza.ui.R
import com.dorriza.ui.databinding.UiViewTabBinding
import com.dorriza.ui.ktx.findViewDelegate
import com.dorriza.ui.ktx.getTabBinding
import com.dorriza.ui.model.TabBaseModel
import com.dorriza.ui.widget.TabLayoutIniter
import com.dorriza.ui.widget.TabLayoutViewPagerMediator

abstract class BaseTabFragment<T : TabBaseModel> : BaseFragment(), TabLayoutIniter<T> {

    /**
     * Receives the Int from the mediator's reselect callback; it is not called on ordinary page
     * changes.
     */
    var pageChangeListener: ((Int) -> Unit)? = null

    init {
        setContentLayout(R.layout.ui_fragment_tab)
    }

    /**
     * Created lazily on its first use in initTabPager, giving one adapter per fragment.
     */
    private val adapter by lazy { BaseTabFragmentAdapter(this) }

    val pager: FixedViewPager? by findViewDelegate(R.id.ui_pager)

    val tabLayout: TabLayout? by findViewDelegate(R.id.ui_tab)

    override fun onBindTab(data: T, tab: TabLayout.Tab) {
        tab.getTabBinding()?.setVariable(BR.data, data)

    }

    private fun initTabPager() {
        val pager = pager
        val tabLayout = tabLayout
        // Both views must be found, or nothing is wired; the locals exist because delegated
        // properties cannot be smart-cast.
        if (pager != null && tabLayout != null) {
            TabLayoutViewPagerMediator<T>(this, pager, tabLayout, adapter) { tabs ->
                onTabsChanged(tabs)
            }.setOnTabReselectedListener { pageChangeListener?.invoke(it) }
        }
    }

    /**
     * Subclass hook that receives whatever tab list the mediator reports; the default ignores it.
     */
    open fun onTabsChanged(tabs: List<T>) {

    }

    override fun onTabScrolled(positionOffset: Float, tab: TabLayout.Tab?) {
        val binding = tab?.getTabBinding()
        val argbEvaluator = ArgbEvaluator()
        val unSelectColor = requireContext().getColorRes(R.color.ui_tab_un_select_color)
        val selectColor = requireContext().getColorRes(R.color.ui_tab_select_color)
        // Interpolates per channel: at offset 0.25 each channel sits a quarter of the way from the
        // unselected colour to the selected colour.
        val evaluate = argbEvaluator.evaluate(positionOffset, unSelectColor, selectColor) as Int
        // Headers not built by createBinding keep their existing colour.
        if (binding is UiViewTabBinding) {
            binding.nameView.setTextColor(evaluate)
        }
    }

    abstract fun createFragment(position: Int, model: T?): Fragment

    override fun createBinding(parent: ViewGroup): ViewDataBinding {
        // The header is inflated without attaching it to parent.
        return DataBindingUtil.inflate<UiViewTabBinding>(
            layoutInflater,
            R.layout.ui_view_tab,
            parent,
            false
        )
    }

    override fun initTabLayout(tabs: TabLayout) {
        tabs.isTabIndicatorFullWidth = false
        // Unlike the white background used elsewhere, this screen uses backgroundSub.
        tabs.setBackgroundResource(R.color.backgroundSub)
    }

    override fun initContent(parent: ViewGroup, bundle: Bundle?) {
        super.initContent(parent, bundle)

        // This is the only call, so views that are missing at this point are never wired later.
        initTabPager()
    }
}
