/*
 * Hosts a fragment ViewPager driven by a bottom TabLayout, with an optional side drawer, an extra
 * container and a cover over the bottom bar. Subclasses supply the tab titles and one fragment per
 * position. onContainerReady builds the pager, tabs, drawer and cover in that order, then syncs
 * each tab's look. Swiping the pager selects the matching tab, and selecting a tab moves the
 * pager, except when canSelectTab returns true: then the tap goes to onTabChosen and the previous
 * tab is put back. Drawer listeners fade a scrim view, or scale or slide the content card, as the
 * drawer opens.
 */
package com.dorriza.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.dorriza.base.data.DataStateHandler
import com.dorriza.base.ktx.dataBindingDelegate
import com.dorriza.base.ktx.bindTabs
import com.dorriza.base.startup.StartUp
import com.dorriza.base.ui.activies.BaseMainActivity
import com.dorriza.base.ui.adapter.simple.SimpleFragmentPageAdapter
import com.dorriza.base.utils.dpToPx
import com.dorriza.base.utils.getScreenWidth
import com.dorriza.base.viewBinding.bindingAdapter.setFakeBold
import com.dorriza.ui.R
import com.dorriza.ui.adapter.PageChangeAdapter
import com.dorriza.ui.databinding.UiActivityBaseMainBinding
import com.dorriza.ui.databinding.UiViewItemBottomNavBinding
import com.dorriza.ui.ktx.findViewDelegate
import com.dorriza.ui.ktx.forEachTab
import com.dorriza.ui.ktx.getTabBinding
import com.dorriza.ui.ktx.setTabBinding
import com.dorriza.ui.model.NavData
import java.lang.ref.SoftReference

@Suppress("DEPRECATION")
abstract class NavMainActivity : BaseMainActivity() {
    private val binding = dataBindingDelegate<UiActivityBaseMainBinding>(R.layout.ui_activity_base_main)
    private val otherView = findViewDelegate<FrameLayout>(R.id.other)
    /**
     * Counts pages from getTabTitles and builds each one through createFragment, so both must
     * agree on the number of tabs.
     */
    private val pageAdapter = lazy {
        object : SimpleFragmentPageAdapter<NavData>(supportFragmentManager) {
            override fun getCount(): Int {
                return getTabTitles().size
            }

            override fun getItem(position: Int): Fragment {
                return createFragment(position)
            }
        }
    }
    /**
     * Read by initPager to allow swiping and by selectTabItem as the smooth-scroll flag, so it
     * must be set before onContainerReady runs.
     */
    @JvmField
    var enableTouch = false

    abstract fun getTabTitles(): Array<String>

    /**
     * Any value other than a start/left or end/right gravity, including null, hides the drawer;
     * see mapGravity.
     */
    open fun getDrawerGravity(): Int? {
        return null
    }

    open fun createContainerView(parent: ViewGroup): View? {
        return null
    }

    open fun createBottomCoverView(parent: ViewGroup): View? {
        return null
    }

    open fun onTabReselectedView(tab: UiViewItemBottomNavBinding, position: Int) {
    }

    open fun onTabSelectedView(tab: UiViewItemBottomNavBinding, position: Int) {
    }

    abstract fun createFragment(position: Int): Fragment

    override fun onContainerReady(parent: ViewGroup, savedInstanceState: Bundle?) {
        // The container height is forced to MATCH_PARENT before the superclass sets up its
        // contents.
        val vp = findViewById<View>(R.id.flContainer)
        val lp = vp.layoutParams
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        vp.layoutParams = lp
        super.onContainerReady(parent, savedInstanceState)
        val list = getTabTitles().map {
            NavData(it)
        }
        // The extra container is shown only when a subclass returns a view for it.
        getOtherView()?.apply {
            createContainerView(this)?.let {
                visibility = View.VISIBLE
                addView(it)
            }
        }
        initPager()
        initBottomNav(list)
        when (val gravity = mapGravity(getDrawerGravity())) {
            null -> {
                hideDraw()
            }
            else -> {
                getBinding().draw.apply {
                    val lp = layoutParams as DrawerLayout.LayoutParams
                    lp.gravity = gravity
                    layoutParams = lp
                    visibility = View.VISIBLE
                }
            }
        }

        getBinding().bottomCover.apply {
            createBottomCoverView(this)?.let {
                addView(it)
                visibility = View.VISIBLE
            }
        }
        // Runs last so every tab already exists; the selected tab goes through selectTabItem and
        // the rest are deselected.
        uploadNav()
    }

    /**
     * Returning true turns a tap on that tab into an action: onTabChosen runs and the previously
     * selected tab is reselected, so the pager does not move.
     */
    open fun canSelectTab(position: Int): Boolean {
        return false
    }

    open fun onTabChosen(position: Int) {
    }

    fun hideDraw() {
        getBinding().draw.visibility = View.GONE
    }

    fun initBottomNav(list: List<NavData>) {
        // With one tab or none the bar is hidden, but the tabs are still bound.
        if (list.size <= 1) {
            getBinding().bottomNav.visibility = View.GONE
        }
        this.pageAdapter.value.apply {
            dataList.clear()
            dataList.addAll(list)
            notifyDataSetChanged()
        }
        getBinding().bottomNav.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // TabLayout reports the unselected tab before the selected one, so this holds the tab
            // to return to while onTabSelected runs; it is cleared afterwards.
            var lastTab: SoftReference<TabLayout.Tab>? = null
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let {
                    onTabReselectedView(it.getTabBinding() as? UiViewItemBottomNavBinding ?: return, it.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                lastTab = SoftReference(tab)
                deselectTabItem(tab)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    if (canSelectTab(tab.position)) {
                        onTabChosen(tab.position)
                        // Selecting the old tab fires this listener again for that tab, which
                        // takes the normal selectTabItem path if canSelectTab is false for it.
                        lastTab?.also {
                            it.get()?.let { sel ->
                                getBinding().bottomNav.selectTab(sel)
                            }
                        }
                    } else {
                        selectTabItem(tab)
                    }
                }
                lastTab = null
            }
        })
        getBinding().bottomNav.bindTabs(list) { data, tab ->
            val itemBinding =
                UiViewItemBottomNavBinding.inflate(getLayoutInflater(), getBinding().bottomNav, false)
            itemBinding.data = data
            tab.setTabBinding(itemBinding)
        }
    }

    fun initPager() {
        getBinding().viewPager.apply {
            setEnableTouch(this@NavMainActivity.enableTouch)
            // A swipe selects the matching tab, and selectTabItem then sets the pager to the page
            // it is already on.
            addOnPageChangeListener(object : PageChangeAdapter() {
                override fun onPageSelected(position: Int) {
                    getBinding().bottomNav.selectTab(getBinding().bottomNav.getTabAt(position))
                }
            })
            adapter = getPageAdapter()
        }
    }

    /**
     * Returns the scrim color and the scrim alpha for a fully open drawer; a negative alpha keeps
     * DrawerLayout's own scrim.
     */
    open fun getScrimStyle(): Pair<Int, Float> {
        return -0x01000000 to 0.5f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StartUp.apply(this)
        getScrimStyle().apply {
            val color = this.first
            val alpha = this.second
            // The built-in scrim is made transparent and the separate scrim view takes the color
            // instead.
            if (alpha >= 0) {
                getBinding().drawerLayout.setScrimColor(0)
                getBinding().scrim.setBackgroundColor(color)
            }
            // Alpha follows the slide; for example, a half-open drawer with 0.5 gives 0.5 * 0.5 =
            // 0.25.
            if (alpha in 0.0..1.0) {
                addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
                    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                        super.onDrawerSlide(drawerView, slideOffset)
                        val newAlpha = slideOffset * alpha
                        getBinding().scrim.alpha = newAlpha
                    }
                })
            }
        }

    }

    override fun onResume() {
        super.onResume()
        DataStateHandler.notifyChange()
    }

    fun syncDrawerLock() {
        mapGravity(getDrawerGravity())?.let {
            getBinding().drawerLayout.closeDrawer(it)
        }
    }

    fun deselectTabItem(tab: TabLayout.Tab?) {
        tab?.let {
            val view = it.getTabBinding() as? UiViewItemBottomNavBinding ?: return
            setFakeBold(view.navText, false)
            onTabDeselectedView(view, it.position)
        }
    }

    /**
     * Assumes the drawer layout's first child is a CardView. The card shrinks from 1 to 0.7 as
     * slideOffset goes from 0 to 1, and its corner radius grows. maxW is the gap on each side of
     * the shrunk card: a 1000 px screen gives 150. With a 600 px drawer the card moves 450 px at
     * full open, or -450 for an END drawer, while the drawer grows vertically from 0.7 to 1.
     */
    fun scale(radius: Int = dpToPx(15f)): DrawerLayout.SimpleDrawerListener {
        return object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                val view = getBinding().drawerLayout.getChildAt(0) as CardView
                val offset = (1 - slideOffset) * 0.3
                view.scaleY = (0.7f + offset).toFloat()
                view.scaleX = (0.7f + offset).toFloat()
                view.radius = radius * slideOffset
                val maxW = (getScreenWidth() - (getScreenWidth() * 0.7f)) / 2
                val maxOff = drawerView.measuredWidth - maxW
                drawerView.scaleY = (1 - offset).toFloat()
                view.translationX =
                    slideOffset * when (mapGravity(getDrawerGravity())) {
                        Gravity.END -> maxW - drawerView.measuredWidth
                        else -> {
                            maxOff
                        }
                    }
            }
        }
    }

    open fun onTabDeselectedView(tab: UiViewItemBottomNavBinding, position: Int) {

    }

    fun addDrawerListener(style: DrawerLayout.DrawerListener) {
        getBinding().drawerLayout.addDrawerListener(style)
    }

    fun setDraw(view: View) {
        getBinding().draw.apply {
            addView(view)
        }
    }

    /**
     * Slides the first child card by the full drawer width, toward negative X for an END drawer,
     * and rounds its corners up to radius as the drawer opens.
     */
    fun translation(radius: Int = dpToPx(15f)): DrawerLayout.SimpleDrawerListener {
        return object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)
                val view = getBinding().drawerLayout.getChildAt(0) as CardView
                view.radius = radius * slideOffset
                val measuredWidth =
                    when (mapGravity(getDrawerGravity())) {
                        Gravity.END -> -drawerView.measuredWidth
                        else -> {
                            drawerView.measuredWidth
                        }
                    }
                view.translationX = measuredWidth * slideOffset
            }
        }
    }

    fun selectTabItem(tab: TabLayout.Tab?) {
        tab?.let {
            val view = it.getTabBinding() as? UiViewItemBottomNavBinding ?: return
            // Smooth scroll is used only when touch is enabled.
            getBinding().viewPager.setCurrentItem(tab.position, getEnableTouch())
            setFakeBold(view.navText, true)
            onTabSelectedView(view, it.position)
        }
    }

    /**
     * Changes the count on the tab's existing data and assigns that same object back so the
     * binding redraws; a missing tab or binding is ignored.
     */
    fun updateUnreadCount(count: Int, pos: Int) {
        (getBinding().bottomNav.getTabAt(pos)?.getTabBinding() as? UiViewItemBottomNavBinding)?.let {
            it.data?.apply {
                unReadCount = count
            }
            it.data = it.data
        }
    }

    fun getBinding(): UiActivityBaseMainBinding {
        return binding.value
    }

    /**
     * A selected tab is skipped when pos is its own position and otherwise restyled as selected;
     * any other tab is restyled as deselected.
     */
    fun updateTabState(tab: TabLayout.Tab, pos: Int) {
        if (getBinding().bottomNav.selectedTabPosition == tab.position) {
            if (pos == tab.position) {
                return
            }
            selectTabItem(tab)
        } else {
            deselectTabItem(tab)
        }
    }

    /**
     * Folds absolute and relative sides together, so Gravity.LEFT becomes Gravity.START; anything
     * else, including null, gives null.
     */
    fun mapGravity(gravity: Int?): Int? {
        val left = gravity == Gravity.START || gravity == Gravity.LEFT
        val right = gravity == Gravity.END || gravity == Gravity.RIGHT
        if (left) {
            return Gravity.START
        }

        if (right) {
            return Gravity.END
        }
        return null
    }

    /**
     * -1 updates every tab. Otherwise only the tab at pos is updated; since pos then equals its
     * position, it is left alone if selected and deselected if not.
     */
    fun uploadNav(pos: Int = -1) {
        if (pos == -1) {
            getBinding().bottomNav.forEachTab {
                updateTabState(it, -1)
            }
        } else {
            val nav = getBinding().bottomNav
            for (i in 0 until nav.tabCount) {
                if (i != pos) {
                    continue
                }
                val tab = getBinding().bottomNav.getTabAt(i) ?: continue
                updateTabState(tab, pos)
                break
            }
        }
    }

    fun getOtherView(): FrameLayout? {
        return this.otherView.value
    }

    fun getPageAdapter(): SimpleFragmentPageAdapter<NavData> {
        return this.pageAdapter.value
    }

    fun getEnableTouch(): Boolean {
        return this.enableTouch
    }
}
