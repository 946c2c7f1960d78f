/*
 * Builds a paged screen: a collapsing app bar above a tab strip and a pager whose page fragments
 * come from subclasses. initContent inflates the layout first, and only then do setupAppBar and
 * setupTabPager run, because both read binding. The app bar offset goes to a TopAppBarCompat,
 * which reports a fade value back to the subclass hook and scrollOffsetListener. The fragment is
 * also its own TabLayoutIniter: it creates each tab's binding, binds tab data and blends tab text
 * color while swiping.
 */
package com.dorriza.ui.fragment

import android.animation.ArgbEvaluator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.inflateBinding
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.base.ui.fragments.PageFragment
import com.dorriza.base.utils.dpToPx
import com.dorriza.ui.BR
import com.dorriza.ui.R
import com.dorriza.ui.databinding.UiBaseViewpagerBinding
import com.dorriza.ui.databinding.UiViewTabBinding
import com.dorriza.ui.fragment.baseAppBar.viewpager.AppBarFragmentStateAdapter
import com.dorriza.ui.ktx.getTabBinding
import com.dorriza.ui.model.TabBaseModel
import com.dorriza.ui.widget.TabLayoutIniter
import com.dorriza.ui.widget.TabLayoutViewPagerMediator
import com.dorriza.ui.widget.TopAppBarCompat
import com.jalvolix.exbar.bar.StatusBarImpl

abstract class BaseViewPagerFragment<DATA : TabBaseModel> : BaseFragment(), TabLayoutIniter<DATA> {
    /**
     * Assigned only in initContent; any access before that throws because the property is
     * lateinit.
     */
    lateinit var binding: UiBaseViewpagerBinding
        private set
    
    private var topAppBar: TopAppBarCompat? = null
    
    fun addOffsetChangedListener(listener: AppBarLayout.OnOffsetChangedListener) =
        binding.appBar.addOnOffsetChangedListener(listener)
    
    private var pageSelectedListener: ((Int) -> Unit)? = null
    private var scrollOffsetListener: ((Float) -> Unit)? = null
    
    open fun onAppBarScrolled(positionOffset: Float) {}
    
    open fun createAppBarContent(parent: ViewGroup): View? = null
    open fun createActionBarView(parent: ViewGroup): View? = null
    
    /**
     * Value in dp; getTopInset converts it to pixels with dpToPx.
     */
    open fun getActionBarHeight(): Int = 48
    
    private fun onAppBarOffsetChanged(layout: AppBarLayout, verticalOffset: Int) =
        topAppBar?.onScrolled(layout.totalScrollRange, verticalOffset)
    
    open fun isStatusBarInset(): Boolean = false
    
    /**
     * Adds the status bar height only when isStatusBarInset is true, e.g. a 96 px action bar plus
     * a 63 px status bar gives 159.
     */
    fun getTopInset(): Int {
        val height = dpToPx(getActionBarHeight().toFloat())
        return if (isStatusBarInset()) StatusBarImpl.getStatusBarHeight(requireActivity()) + height else height
    }
    
    private fun setupAppBar() {
        val height = getActionBarHeight()
        
        // With no subclass view the action bar container is hidden, but height and inset are still
        // set on the binding just below.
        createActionBarView(binding.actionBar)?.let { view ->
            binding.actionBar.addView(view)
            binding.actionBar.isVisible = true
            binding.setActionBarHeight(height)
            binding.setStatusBarInset(isStatusBarInset())
        } ?: kotlin.run { binding.actionBar.isVisible = false }
        
        binding.setActionBarHeight(height)
        binding.setStatusBarInset(isStatusBarInset())
        
        // create can yield null; then no fade callback is set and offset changes reach nothing.
        val topAppbar = TopAppBarCompat.create(binding.actionBarBg, getTopInset())
        topAppBar = topAppbar?.apply { resetAlpha() }
        // Each fade value goes to the subclass hook first, then to the external listener.
        topAppbar?.setAlphaCallback {
            onAppBarScrolled(it)
            scrollOffsetListener?.invoke(it)
        }
        
        createAppBarContent(binding.appBarContent)?.let {
            binding.appBarContent.addView(it)
        }
        // The listener is added after topAppBar is assigned. It forwards the offset with the total
        // scroll range so topAppBar can compute the fade from both.
        addOffsetChangedListener { layout, verticalOffset ->
            onAppBarOffsetChanged(
                layout,
                verticalOffset
            )
        }
    }
    
    abstract fun createPageFragment(position: Int, data: DATA?): Fragment
    
    @DrawableRes
    open fun getTabIconRes(): Int? = null
    
    private fun setupTabPager() {
        val viewPager = binding.pager
        val tabLayout = binding.tabs
        // The mediator is given this fragment as initer and the lazy adapter. Reselecting a tab
        // passes its position to pageSelectedListener when one is set.
        TabLayoutViewPagerMediator<DATA>(this, viewPager, tabLayout, adapter)
            .setOnTabReselectedListener { pageSelectedListener?.invoke(it) }
        val icon = getTabIconRes()
        if (icon == null) binding.tabIcon.isVisible = false
        else {
            binding.tabIcon.setImageResource(icon)
            binding.tabIcon.isVisible = true
        }
    }
    
    override fun onBindTab(data: DATA, tab: TabLayout.Tab) {
        tab.getTabBinding()?.setVariable(BR.data, data)
    }
    
    /**
     * A positionOffset of 0 gives the unselected color and 1 the selected one; 0.5 mixes halfway.
     * A null tab leaves nothing to color.
     */
    override fun onTabScrolled(positionOffset: Float, tab: TabLayout.Tab?) {
        val binding = tab?.getTabBinding()
        
        val evaluator = ArgbEvaluator()
        val unSelectedColor = requireContext().getColorRes(R.color.ui_tab_un_select_color)
        val selectedColor = requireContext().getColorRes(R.color.ui_tab_select_color)
        val evaluate = evaluator.evaluate(
            positionOffset,
            unSelectedColor,
            selectedColor
        ) as Int
        
        (binding as? UiViewTabBinding)?.nameView?.setTextColor(evaluate)
    }
    
    /**
     * Tab views are inflated from ui_view_tab without attaching, which is what lets onTabScrolled
     * cast to UiViewTabBinding.
     */
    override fun createBinding(parent: ViewGroup): ViewDataBinding =
        DataBindingUtil.inflate<UiViewTabBinding>(
            layoutInflater,
            R.layout.ui_view_tab,
            parent,
            false
        )!!
    
    override fun initTabLayout(tabLayout: TabLayout) {
        tabLayout.isTabIndicatorFullWidth = false
        tabLayout.setBackgroundResource(R.color.white)
    }
    
    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        binding = inflateBinding(parent, R.layout.ui_base_viewpager)
        setupAppBar()
        setupTabPager()
    }
    
    /**
     * Built on first use in setupTabPager, after binding exists. getItem also reads binding.appBar
     * each time a page is created.
     */
    private val adapter: AppBarFragmentStateAdapter by lazy {
        object : AppBarFragmentStateAdapter(this@BaseViewPagerFragment) {
            override fun getCount(): Int = tabCount()
            
            override fun getItem(position: Int): Fragment {
                // The tab's data is handed over in a bundle under "tabData"
                val bundle = bundleOf()
                // If putTabData leaves no "tabData" entry, the page is created with null data.
                putTabData(position, bundle)
                val data = (bundle.getSerializable("tabData")) as? DATA
                return createPageFragment(position, data).apply {
                    (this as? PageFragment<*>)?.bindAppBarLayout(binding.appBar)
                }
            }
        }
    }
}
