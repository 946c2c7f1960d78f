/*
 * Base for a tab screen where a TabLayout drives a ViewPager2 and each page fragment comes from
 * the subclass's createFragment. Each tab header is a data-bound UiViewTabBinding that gets its
 * tab model as BR.data. When initContent runs, initTabPager connects the pager, the tab layout and
 * a lazily built BaseTab2FragmentAdapter through a TabLayoutViewPager2Mediator. The mediator then
 * calls back into the TabLayoutIniter methods here to create, bind and recolour the tab views.
 */
package com.dorriza.ui.fragment.baseTab

import android.animation.ArgbEvaluator
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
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
import com.dorriza.ui.widget.TabLayoutViewPager2Mediator

abstract class BaseTab2Fragment<T : TabBaseModel> : BaseFragment(), TabLayoutIniter<T> {

    abstract fun createFragment(position: Int, model: T?): Fragment

    /**
     * Called only from the mediator's reselect callback, with the Int that callback passes; while
     * it is null, reselection does nothing here.
     */
    var pageChangeListener: ((Int) -> Unit)? = null

    init {
        setContentLayout(R.layout.ui_fragment_tab2)
    }

    /**
     * Built on first access, which is inside initTabPager, so there is one adapter per fragment
     * instance.
     */
    private val adapter by lazy { BaseTab2FragmentAdapter(this) }
    val pager: ViewPager2? by findViewDelegate(R.id.ui_pager)
    val tabLayout: TabLayout? by findViewDelegate(R.id.ui_tab)

    override fun onBindTab(data: T, tab: TabLayout.Tab) {
        // When the tab has no binding, the safe call skips it and the tab shows no model data.
        tab.getTabBinding()?.setVariable(BR.data, data)

    }

    private fun initTabPager() {
        // The views are copied into locals because delegated properties cannot be smart-cast; if
        // either lookup gives null, no mediator is created.
        val pager = pager
        val tabLayout = tabLayout
        if (pager != null && tabLayout != null) {
            TabLayoutViewPager2Mediator<T>(this, pager, tabLayout, adapter)
                .setOnTabReselectedListener { pageChangeListener?.invoke(it) }
        }
    }

    override fun onTabScrolled(positionOffset: Float, tab: TabLayout.Tab?) {
        val binding = tab?.getTabBinding()
        val argbEvaluator = ArgbEvaluator()
        val unSelectColor = requireContext().getColorRes(R.color.ui_tab_un_select_color)
        val selectColor = requireContext().getColorRes(R.color.ui_tab_select_color)
        // Blends each ARGB channel: offset 0 gives the unselected colour, 1 gives the selected
        // colour, and 0.5 gives the midpoint of every channel.
        val evaluate = argbEvaluator.evaluate(positionOffset, unSelectColor, selectColor) as Int
        // A tab with no binding, or a binding of another type, keeps its current text colour.
        if (binding is UiViewTabBinding) {
            binding.nameView.setTextColor(evaluate)
        }
    }

    override fun createBinding(parent: ViewGroup): ViewDataBinding {
        // attachToParent is false, so the returned binding's root is not yet added to parent.
        return DataBindingUtil.inflate<UiViewTabBinding>(
            layoutInflater,
            R.layout.ui_view_tab,
            parent,
            false
        )
    }

    override fun initTabLayout(tabs: TabLayout) {
        // The indicator is sized to the tab's content instead of the full tab width.
        tabs.isTabIndicatorFullWidth = false
        tabs.setBackgroundResource(R.color.white)
    }

    override fun initContent(parent: ViewGroup, bundle: Bundle?) {
        super.initContent(parent, bundle)
        initTabPager()
    }
}
