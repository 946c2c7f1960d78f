/*
 * Base fragment that stacks an optional action bar, an optional collapsing app-bar cell and a view
 * pager whose pages come from subclasses, with pull-to-refresh gated by the app bar's position.
 * initContent inflates the layout and wires refresh, then runs initAppBar before initTabPager, so
 * appBarCell is already set when the pager looks for a TabAppBarCell. Pages are built on demand by
 * the adapter from createPage and get tab data merged into their arguments. Each app-bar offset
 * change updates expanded and refresh enablement and passes a scroll-derived alpha to
 * onOffsetChanged and the registered offset listener.
 */
package com.dorriza.ui.fragment.baseAppBar.viewpager

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.google.android.material.appbar.AppBarLayout
import com.dorriza.base.ktx.inflateBinding
import com.dorriza.base.ktx.observeEvent
import com.dorriza.base.ktx.postEvent
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.base.ui.fragments.PageFragment
import com.dorriza.base.utils.getScreenHeight
import com.dorriza.ui.R
import com.dorriza.ui.cell.AppBarCell
import com.dorriza.ui.cell.TabAppBarCell
import com.dorriza.ui.databinding.UiBaseFragmentAppBarViewpagerBinding
import com.dorriza.ui.databinding.UiViewCellLayoutBinding
import com.dorriza.ui.widget.TopAppBarCompat

/**
 * viewpager  在AppBarLayout下方面对面带有吸顶的TabLayout
 */
abstract class BaseAppBarFragment : BaseFragment() {

    /**
     * Inflated on the first read of clBinding and reused afterwards, so initAppBar must detach its
     * root from any earlier parent before adding it again.
     */
    private val cellBindingDelegate =
        lazy { UiViewCellLayoutBinding.inflate(layoutInflater) }

    val clBinding: UiViewCellLayoutBinding
        get() = cellBindingDelegate.value

    /**
     * Set in initContent(). The helpers that use it throw if they are called earlier.
     */
    lateinit var baseBinding: UiBaseFragmentAppBarViewpagerBinding

    /**
     * Created only when appBarCell is non-null; it turns each app-bar offset into the alpha sent
     * to onOffsetChanged and offsetListener.
     */
    private var topAppBarCompat: TopAppBarCompat? = null

    private var offsetListener: ((Float) -> Unit)? = null

    var appBarCell: AppBarCell? = null

    /**
     * True only while the app bar offset is exactly 0, which means fully expanded.
     */
    val expanded = ObservableBoolean(false)

    private val refreshing = MutableLiveData<Boolean>()


    /**
     * Stays 0 until the layout listener has fixed the measured action bar height once; initAppBar
     * resets it.
     */
    private var heightAdjusted = 0

    //吸顶
    private var scrollable = false

    protected fun addOffsetListener(listener: AppBarLayout.OnOffsetChangedListener) {
        baseBinding.appBar.addOnOffsetChangedListener(listener)
    }

    protected fun closeAppBar(animate: Boolean = true) {
        baseBinding.appBar.setExpanded(false, animate)
    }

    protected open fun createActionBarView(parent: FrameLayout): View? {
        return null
    }

    protected open fun createAppBarCell(): AppBarCell? {
        return null
    }

    /**
     * Built lazily, so the page count and pages are only requested once the pager first uses the
     * adapter.
     */
    private val adapter: AppBarFragmentStateAdapter by lazy {
        object : AppBarFragmentStateAdapter(this@BaseAppBarFragment) {
            override fun getCount(): Int {
                return tabCount()
            }

            override fun getItem(position: Int): Fragment {
                val fragment = createPage(position)
                if (fragment is PageFragment<*>) {
                    // Pages of type PageFragment are bound to this app bar before they are shown.
                    fragment.bindAppBarLayout(baseBinding.appBar)
                }
                // Existing arguments from createPage() are kept, and putTabData() adds to the
                // same bundle.
                val arguments = fragment.arguments ?: bundleOf()
                putTabData(position, arguments)
                fragment.arguments = arguments
                return fragment
            }
        }
    }

    /**
     * 敞开appBar
     */
    protected fun openAppBar(animate: Boolean = true) {
        baseBinding.appBar.setExpanded(true, animate)
    }

    protected open fun onOffsetChanged(verticalOffset: Float) {

    }


    /**
     * Clears the adapter first so the cell can install it again and the pager rebinds from
     * scratch.
     */
    private fun bindTabPager(cell: TabAppBarCell<*>) {
        baseBinding.pager.setAdapter(null)
        cell.setupWithPager(baseBinding.pager, adapter)
    }


    abstract fun createPage(position: Int): Fragment

    open fun loadData() {
        // Records the spinner state, then posts the load event; the observer in initContent stops
        // the spinner when the load finishes.
        refreshing.postValue(baseBinding.refreshLayout.isRefreshing)
        postEvent("load", bundleOf("loadData" to true))
    }

    protected fun initAppBar() {
        appBarCell = createAppBarCell()
        appBarCell?.setOnOpenListener {
            openAppBar()
        }
        appBarCell?.setOnCloseListener {
            closeAppBar()
        }
        // A value of -1 means the height is measured from the inflated view rather than taken as
        // given.
        val actionBarHeight = getActionBarHeight()
        heightAdjusted = 0
        val appBarView = createActionBarView(baseBinding.actionBar)

        if (appBarView != null) {
            baseBinding.actionBar.addView(appBarView)
            val viewTreeObserver = baseBinding.actionBar.viewTreeObserver

            viewTreeObserver.addOnGlobalLayoutListener {
                // Global layout fires on every layout pass, so heightAdjusted limits this to the
                // first one; with a measured height of 168, the binding and layout params are both
                // pinned to 168.
                if (actionBarHeight == -1 && heightAdjusted == 0) {
                    baseBinding.setActionBarHeight(baseBinding.actionBar.measuredHeight)
                    baseBinding.actionBar.layoutParams.height =
                        baseBinding.actionBar.measuredHeight
                    // Setting the layout params again makes the view request a new layout so the
                    // changed height takes effect.
                    baseBinding.actionBar.layoutParams = baseBinding.actionBar.layoutParams
                    heightAdjusted = 1
                }
            }

            if (actionBarHeight != -1) {
                baseBinding.setActionBarHeight(actionBarHeight)
            }

            baseBinding.actionBar.setVisibility(View.VISIBLE)
            baseBinding.setIsTabMode(isTabMode())
        } else {
            baseBinding.actionBar.setVisibility(View.GONE)
        }
        if (appBarCell != null) {
            topAppBarCompat = TopAppBarCompat.create(baseBinding.actionBarBg, 0)
            topAppBarCompat?.resetAlpha()
            topAppBarCompat?.setAlphaCallback { alpha ->
                onOffsetChanged(alpha)
                offsetListener?.invoke(alpha)
            }
            appBarCell?.attachToContainer(clBinding.cellLayout)
            (clBinding.root.parent as? ViewGroup)?.removeView(clBinding.root)
            baseBinding.appBarContent.addView(clBinding.root)
            val viewTreeObserver = baseBinding.appBar.viewTreeObserver

            viewTreeObserver.addOnGlobalLayoutListener {
                // 返回值未使用
                baseBinding.appBar.getTotalScrollRange()
                // The app bar counts as scrollable only when its measured height reaches at least
                // the screen height.
                scrollable = baseBinding.appBar.measuredHeight >= getScreenHeight()

            }
            addOffsetListener { appBarLayout, verticalOffset ->
                expanded.set(verticalOffset == 0)
                // An offset of 0 with a scrollable app bar enables refresh; any other offset, such
                // as -50, disables it and clears expanded.
                baseBinding.refreshLayout.setEnabled(verticalOffset == 0 && scrollable)
                topAppBarCompat?.onScrolled(appBarLayout.getTotalScrollRange(), verticalOffset)
            }
        }
    }

    protected fun initTabPager() {
        baseBinding.pager.setAdapter(adapter)
        // Keeps three pages on each side of the current one alive.
        baseBinding.pager.setOffscreenPageLimit(3)

        // Only a TabAppBarCell links tabs to the pager, and only once it reports ready; other
        // cells leave the adapter set above.
        val cell = appBarCell as? TabAppBarCell<*>
        cell?.setOnReadyListener {
            bindTabPager(cell)
        }
    }

    fun setOffsetListener(listener: (Float) -> Unit) {
        offsetListener = listener
    }

    /**
     * 是否是tab模式
     */
    protected open fun isTabMode(): Boolean {
        return false
    }

    /**
     * 获取ActionBar高度
     */
    protected open fun getActionBarHeight(): Int {
        // The -1 default makes initAppBar measure the action bar.
        return -1
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        baseBinding = inflateBinding(parent, R.layout.ui_base_fragment_app_bar_viewpager)
        // Refresh starts disabled; only the app-bar offset listener enables it.
        baseBinding.refreshLayout.setEnabled(false)
        refreshing.value = baseBinding.refreshLayout.isRefreshing
        baseBinding.refreshLayout.setOnRefreshListener {
            loadData()
        }

        observeEvent {
            // An event whose "loadDataComplete" int is anything but -1 counts as finished; -1 is
            // the default used when the key is absent.
            if (it.getInt("loadDataComplete", -1) != -1) {
                refreshing.postValue(false)
                baseBinding.refreshLayout.setRefreshing(false)
            }
        }

        // initAppBar must run first because initTabPager reads appBarCell.
        initAppBar()
        initTabPager()



    }

    fun setBottomBlank(height: Int) {
        Log.e("TAG", "setBottomBlank: ${height}", )
        // Needs baseBinding, so it must not be called before initContent.
        baseBinding.setBottomBlank(height)
    }

}
