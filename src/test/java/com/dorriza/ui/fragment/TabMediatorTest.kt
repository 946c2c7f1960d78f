/*
 * Checks that each of the three tab base fragments keeps its TabLayout and its pager in step in
 * both directions. PagerTabs, Pager2Tabs and SPagerTabs feed three tab names, and an empty
 * Fragment per page, into BaseTabFragment, BaseTab2Fragment and BaseTabSFragment. Each test adds
 * one fragment to a HostActivity and expects three tabs and three pages. It then selects tab 2 and
 * expects page 2, then sets page 1 and expects tab 1 to be selected.
 */
package com.dorriza.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorriza.ui.HostActivity
import com.dorriza.ui.fragment.baseTab.BaseTab2Fragment
import com.dorriza.ui.fragment.baseTab.BaseTabFragment
import com.dorriza.ui.fragment.baseTab.BaseTabSFragment
import com.dorriza.ui.model.TabBaseModel
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Wraps the names in LiveData whose value is already set, one TabBaseModel per name, so observers
 * get the whole list at once.
 */
private fun tabsOf(vararg names: String): LiveData<List<TabBaseModel>> =
    MutableLiveData(names.map { name -> TabBaseModel().apply { this.name = name } })

class PagerTabs : BaseTabFragment<TabBaseModel>() {
    override val itemsLiveData = tabsOf("推荐", "关注", "附近")
    override fun createFragment(position: Int, model: TabBaseModel?): Fragment = Fragment()
}

class Pager2Tabs : BaseTab2Fragment<TabBaseModel>() {
    override val itemsLiveData = tabsOf("推荐", "关注", "附近")
    override fun createFragment(position: Int, model: TabBaseModel?): Fragment = Fragment()
}

class SPagerTabs : BaseTabSFragment<TabBaseModel>() {
    override val itemsLiveData = tabsOf("推荐", "关注", "附近")
    override fun createFragment(position: Int, model: TabBaseModel?): Fragment = Fragment()
}

@RunWith(RobolectricTestRunner::class)
class TabMediatorTest {

    @Before
    fun initRouter() {
        // BaseFragment looks its route arguments up through ARouter.
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    /**
     * Adds the fragment to the activity's content view with commitNow so its view is created
     * synchronously. It then runs posted work, such as LiveData delivery, before the tabs are
     * read.
     */
    private fun <F : Fragment> shown(fragment: F): F {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return fragment
    }

    @Test
    fun viewPagerTabsFollowPagesAndPagesFollowTabs() {
        val fragment = shown(PagerTabs())
        val tabs = fragment.tabLayout!!
        val pager = fragment.pager!!
        assertEquals(3, tabs.tabCount)
        assertEquals(3, pager.adapter!!.count)

        // Tab to page: selecting tab 2 must move the pager to page 2 once posted work has run.
        tabs.getTabAt(2)!!.select()
        ShadowLooper.idleMainLooper()
        assertEquals(2, pager.currentItem)

        // Page to tab: setting the pager to page 1 must select tab 1.
        pager.currentItem = 1
        ShadowLooper.idleMainLooper()
        assertEquals(1, tabs.selectedTabPosition)
    }

    @Test
    fun viewPager2TabsFollowPagesAndPagesFollowTabs() {
        val fragment = shown(Pager2Tabs())
        val tabs = fragment.tabLayout!!
        val pager = fragment.pager!!
        assertEquals(3, tabs.tabCount)
        // ViewPager2's adapter reports itemCount, where the ViewPager adapters of the other two
        // fragments report count.
        assertEquals(3, pager.adapter!!.itemCount)

        tabs.getTabAt(2)!!.select()
        ShadowLooper.idleMainLooper()
        assertEquals(2, pager.currentItem)

        pager.currentItem = 1
        ShadowLooper.idleMainLooper()
        assertEquals(1, tabs.selectedTabPosition)
    }

    @Test
    fun scrollablePagerTabsFollowPagesAndPagesFollowTabs() {
        val fragment = shown(SPagerTabs())
        val tabs = fragment.tabLayout!!
        val pager = fragment.pager!!
        assertEquals(3, tabs.tabCount)
        assertEquals(3, pager.adapter!!.count)

        tabs.getTabAt(2)!!.select()
        ShadowLooper.idleMainLooper()
        assertEquals(2, pager.currentItem)

        pager.currentItem = 1
        ShadowLooper.idleMainLooper()
        assertEquals(1, tabs.selectedTabPosition)
    }
}
