package com.dorriza.yicui.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.dorriza.yicui.AppRun
import com.dorriza.yicui.app.ui.WebFragment
import io.dcloud.feature.sdk.DCUniMPSDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** The home tab's mall app bar shows the banners, modules, categories and goods from the server. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HomeTabJobTest {
    private val run = AppRun()

    @Before fun setUp() { run.start() }
    @After fun tearDown() { run.stop() }

    @Test
    fun homeTabShowsCategoriesAndGoods() {
        val main = run.main()
        run.tap(main, "首页")
        val shown = run.await { run.texts(main).containsAll(listOf("推荐", "美食", "茶叶", "龙井茶", "桂花糕")) }
        assertTrue(run.texts(main).toString(), shown)
        // The three porcelain banners from the server are bound to the app bar's images
        assertTrue(run.await { main.findViewById<View>(com.dorriza.yicui.app.R.id.third).hasOnClickListeners() })
        // Opening goods: the mini program's goods page with the spu id (the app has no native one)
        run.tap(main, "龙井茶")
        assertEquals("/pages/mall/spu/spu-page?spuId=1", DCUniMPSDK.getInstance().runningPagePath)
        assertNull(shadowOf(run.app).nextStartedActivity)
        // The home's module and banner from the server; the banner opens its page
        assertTrue(run.texts(main).toString(), run.await { "商城" in run.texts(main) })
        // The module's icon, loaded from its address on the server
        val module = main.findViewById<ViewGroup>(com.dorriza.yicui.app.R.id.moduleLayout).touchables.single() as ViewGroup
        assertTrue(run.await { (module.getChildAt(0) as ImageView).drawable != null })
        val banners = main.findViewById<ViewGroup>(com.dorriza.yicui.app.R.id.bannerLayout)
        assertTrue(run.await { banners.touchables.size == 1 })
        banners.touchables.single().performClick()
        val page = run.follow(main) as FragmentActivity
        assertTrue(page.supportFragmentManager.fragments.toString(), page.supportFragmentManager.fragments.any { it is WebFragment })
    }
}
