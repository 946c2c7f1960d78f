/*
 * Builds a screen around a collapsing app bar, with an optional action bar, an optional header
 * cell, pull-to-refresh and a paged content area fed by createPage. initContent inflates the
 * layout and wires refresh events. It then calls initAppBar and initTabPager in that order,
 * because the pager step reads the cell that initAppBar creates. App bar offset changes drive the
 * expanded flag, whether refresh is enabled, and a background alpha that reaches onAppBarScrolled
 * and the registered scroll listener.
 */
package com.dorriza.ui.fragment.baseAppBar

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.google.android.material.appbar.AppBarLayout
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.inflateBinding
import com.dorriza.base.ktx.observeEvent
import com.dorriza.base.ktx.postEvent
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.base.ui.fragments.PageFragment
import com.dorriza.base.utils.getScreenHeight
import com.dorriza.ui.R
import com.dorriza.ui.cell.AppBarCell
import com.dorriza.ui.cell.TabAppBarCell
import com.dorriza.ui.databinding.UiBaseFragmentAppBarBinding
import com.dorriza.ui.databinding.UiViewCellLayoutBinding
import com.dorriza.ui.widget.TopAppBarCompat

abstract class BaseAppBarFragment : BaseFragment() {

    /**
     * Assigned only in initContent, so every method that touches the binding must run after it.
     */
    lateinit var baseBinding: UiBaseFragmentAppBarBinding
    /**
     * Inflated lazily once; its root is detached from any previous parent before being added to
     * the app bar content, since a view can have only one parent.
     */
    private val cellLayoutBinding by lazy { UiViewCellLayoutBinding.inflate(layoutInflater) }
    private var appBarCompat: TopAppBarCompat? = null
    private val expanded = ObservableBoolean(false)
    private var scrollListener: ((Float) -> Unit)? = null
    private var actionBarCell: AppBarCell? = null
    /**
     * Set to 1 after the first layout pass so the measured action bar height is copied only once.
     */
    private var actionBarHeightSet = 0
    /**
     * True when the app bar is at least as tall as the screen; it gates pull-to-refresh.
     */
    private var canScroll = false
    private val refreshState = MutableLiveData<Boolean>()
    fun addAppBarOffsetListener(listener: AppBarLayout.OnOffsetChangedListener) {
        baseBinding.appBar.addOnOffsetChangedListener(listener)
    }

    open fun isTabLayout() : Boolean {
        return false
    }

    abstract fun createPage(position: Int): Fragment

    fun closeAppBar(animate: Boolean = true) {
        baseBinding.appBar.setExpanded(false, animate)
    }

    private fun bindTabCell(cell: TabAppBarCell<*>) {
        // The adapter is cleared before the cell reattaches it through setupWithPager, so the
        // pager and tabs are linked afresh.
        baseBinding.pager.adapter = null
        cell.setupWithPager(baseBinding.pager, adapter)
    }

    private fun initAppBar() {
        actionBarCell = createAppBarCell()
        actionBarCell?.setOnOpenListener { openAppBar() }
        actionBarCell?.setOnCloseListener { closeAppBar() }
        // With -1 the height follows the content: the layout listener copies the measured height
        // once. With 56 the binding gets 56 directly and the listener does nothing.
        val height = getAppBarHeight()
        actionBarHeightSet = 0
        createActionBar(baseBinding.actionBar)?.let { view ->
            baseBinding.actionBar.addView(view)
            baseBinding.actionBar.viewTreeObserver?.addOnGlobalLayoutListener {
                if (height == -1 && actionBarHeightSet == 0) {
                    baseBinding.actionBarHeight = baseBinding.actionBar.measuredHeight
                    baseBinding.actionBar.updateLayoutParams { this.height = baseBinding.actionBar.measuredHeight }
                    actionBarHeightSet = 1
                }
            }
            if (height != -1) {
                baseBinding.actionBarHeight = height
            }
            baseBinding.actionBar.visibility = View.VISIBLE
            baseBinding.tabLayout = isTabLayout()
        } ?: kotlin.run {
            baseBinding.actionBar.visibility = View.GONE
        }
        actionBarCell?.let { cell ->
            appBarCompat = TopAppBarCompat.create(baseBinding.actionBarBg, Color.TRANSPARENT)?.apply {
                resetAlpha()
                setAlphaCallback { alpha ->
                    onAppBarScrolled(alpha)
                    scrollListener?.invoke(alpha)
                }
            }
            cellLayoutBinding.cellLayout.setBackgroundColor(requireContext().getColorRes( R.color.black))
            cell.attachToContainer(cellLayoutBinding.cellLayout)
            // The cell is added as a child fragment under the tag "appBarCell".
            childFragmentManager.beginTransaction().add(cell, "appBarCell").commit()
            (cellLayoutBinding.root.parent as? ViewGroup)?.removeView(cellLayoutBinding.root)
            baseBinding.appBarContent.addView(cellLayoutBinding.root)
            val appBarLayout = baseBinding.appBar
            appBarLayout.viewTreeObserver.addOnGlobalLayoutListener {
                val appBarLayoutHeight = appBarLayout.totalScrollRange
                val baseLayoutHeight = appBarLayout.measuredHeight
                canScroll = baseLayoutHeight >= getScreenHeight()
            }
            addAppBarOffsetListener { layout, verticalOffset ->
                expanded.set(verticalOffset == 0)
                // Refresh is allowed only when fully expanded and tall enough; an offset of -40
                // disables it even if canScroll is true.
                baseBinding.refreshLayout.isEnabled = verticalOffset == 0 && canScroll
                appBarCompat?.onScrolled(layout.totalScrollRange, verticalOffset)
            }
        }
    }

    /**
     * 使用Tab布局处理滑动事件
     * */
    private fun initTabPager(){
        // The page limit of 3 keeps neighbouring pages alive; if the cell is not a TabAppBarCell,
        // the pager keeps this adapter without tabs.
        baseBinding.pager.adapter = adapter
        baseBinding.pager.offscreenPageLimit = 3
        val cell = actionBarCell as? TabAppBarCell<*>
        cell?.setOnReadyListener {  bindTabCell(cell) }
    }

    open fun onAppBarScrolled(alpha: Float) {

    }

    protected open fun createAppBarCell() : AppBarCell? = null

    /**
     * -1 代表顶部高度跟随根据内容
     * */
    protected open fun getAppBarHeight() : Int = -1

    open fun createActionBar( parent: FrameLayout): View? = null

    fun setScrollListener(function: (Float) -> Unit) {
        scrollListener = function
    }

    open fun loadData() {
        // Records the current refreshing state, then asks listeners of "load" to fetch data.
        refreshState.value = baseBinding.refreshLayout.isRefreshing
        postEvent("load", bundleOf("loadData" to true))
    }

    fun openAppBar(animate: Boolean = true) {
        baseBinding.appBar.setExpanded(true, animate)
    }

    fun setBottomBlank(height : Int){
        Log.e("TAG", "setBottomBlank: $height")
        baseBinding.bottomBlank = height
    }

    /**
     * One lazy adapter instance is shared by initTabPager and bindTabCell.
     */
    private val adapter by lazy {
        object : AppBarFragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                val page = createPage(position)
                if (page is PageFragment<*>) {
                    // Pages that are PageFragment are bound to the app bar, presumably so their
                    // scrolling can collapse or expand it.
                    page.bindAppBarLayout(baseBinding.appBar)
                }
                // Existing page arguments are kept, and tab data for this position is added to
                // them.
                val bundle = page.arguments ?: bundleOf()
                putTabData(position, bundle)
                page.arguments = bundle
                return page
            }

            override fun getItemCount(): Int {
                return tabCount()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        baseBinding = inflateBinding(parent, R.layout.ui_base_fragment_app_bar)
        // Stays disabled until the offset listener finds the app bar expanded and scrollable.
        baseBinding.refreshLayout.isEnabled = false
        refreshState.postValue(baseBinding.refreshLayout.isRefreshing)
        baseBinding.refreshLayout.setOnRefreshListener {
            loadData()
        }
        observeEvent("loadDataCompleteTarget"){
            // Only a "loadDataComplete" value other than the -1 default ends the refresh; a
            // missing key leaves the spinner running.
            if (it.getInt("loadDataComplete",-1) != -1) {
                refreshState.value = false
                baseBinding.refreshLayout.isRefreshing = false
            }
        }
        // initAppBar must run first so initTabPager can find the tab cell.
        initAppBar()
        initTabPager()
    }
}
