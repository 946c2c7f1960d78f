/*
 * Base for a tab screen with a TabLayout over a plain ViewPager, where the subclass's
 * createFragment supplies each page and tab headers are UiViewTabBinding views bound to their
 * model. initContent joins the pager, the tab layout and a lazily built BaseTabSFragmentAdapter
 * through a TabLayoutSViewPagerMediator. The mediator calls back here to create, bind and recolour
 * tabs, and it forwards reselection to pageChangeListener.
 */
package com.dorriza.ui.fragment.baseTab

import android.animation.ArgbEvaluator
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.setContentLayout
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.ui.BR
import com.dorriza.ui.R
import com.dorriza.ui.databinding.UiViewTabBinding
import com.dorriza.ui.ktx.findViewDelegate
import com.dorriza.ui.ktx.getTabBinding
import com.dorriza.ui.model.TabBaseModel
import com.dorriza.ui.widget.TabLayoutIniter
import com.dorriza.ui.widget.TabLayoutSViewPagerMediator

abstract class BaseTabSFragment<T : TabBaseModel> : BaseFragment(), TabLayoutIniter<T> {

    abstract fun createFragment(position: Int, model: T?): Fragment

    /**
     * Called only when the mediator reports a reselected tab, with the Int it passes.
     */
    var pageChangeListener: ((Int) -> Unit)? = null

    init {
        setContentLayout(R.layout.ui_fragment_tab)
    }

    /**
     * Built on first access in initContent.
     */
    private val adapter by lazy { BaseTabSFragmentAdapter(this) }
    val pager: ViewPager? by findViewDelegate(R.id.ui_pager)
    val tabLayout: TabLayout? by findViewDelegate(R.id.ui_tab)

    override fun onBindTab(data: T, tab: TabLayout.Tab) {
        // setVariable is skipped when the tab has no binding.
        tab.getTabBinding()?.setVariable(BR.data, data)

    }

    override fun onTabScrolled(positionOffset: Float, tab: TabLayout.Tab?) {
        val binding = tab?.getTabBinding()
        val argbEvaluator = ArgbEvaluator()
        val unSelectColor = requireContext().getColorRes(R.color.ui_tab_un_select_color)
        val selectColor = requireContext().getColorRes(R.color.ui_tab_select_color)
        // At offset 0 the text takes the unselected colour and at 1 the selected colour; values in
        // between blend each channel linearly.
        val evaluate = argbEvaluator.evaluate(positionOffset, unSelectColor, selectColor) as Int
        if (binding is UiViewTabBinding) {
            binding.nameView.setTextColor(evaluate)
        }
    }

    override fun createBinding(parent: ViewGroup): ViewDataBinding {
        // attachToParent is false, so the inflated root is not added to parent here.
        return DataBindingUtil.inflate<UiViewTabBinding>(
            layoutInflater, R.layout.ui_view_tab, parent, false
        )
    }

    override fun initTabLayout(tabs: TabLayout) {
        tabs.isTabIndicatorFullWidth = false
        tabs.setBackgroundResource(R.color.white)
    }

    override fun initContent(parent: ViewGroup, bundle: Bundle?) {
        super.initContent(parent, bundle)
        // The !! operators throw NullPointerException if either view lookup returned null, so the
        // layout must contain both ui_pager and ui_tab.
        TabLayoutSViewPagerMediator<T>(this, pager!!, tabLayout!!, adapter)
            .setOnTabReselectedListener {
                pageChangeListener?.invoke(it)
            }
    }
}
