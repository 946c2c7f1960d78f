/*
 * Checks the app's web page activity. Opened by a key, it loads that key's configured content with
 * a base URL, shows the title in its bar, answers a JS bridge call by evaluating a callback and
 * closes from the back arrow. A home banner with a relative content path loads it on the server's
 * host, and a key with nothing configured closes the page with a toast. webView finds the page's
 * WebView by walking its view tree.
 */
package com.dorriza.yicui.jobs

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.dorriza.app.ui.web.bridge.WebJsBridgeInterface
import com.dorriza.base.ktx.setPrivacyAgreed
import com.dorriza.yicui.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/** The web page loads the page configured under its key and answers the JS bridge. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class WebJobTest {
    private val run = AppRun()

    @Before fun setUp() { run.start() }
    @After fun tearDown() { run.stop() }

    @Test
    fun pageLoadsAndAnswersTheBridge() {
        // Agreed before launch, so the launch goes on to the main page.
        run.app.setPrivacyAgreed(true)
        val main = run.launch()
        val page = run.open(main, "/app/webpage-page?key=agreement")
        val webView = webView(page as FragmentActivity)
        // The content is loaded after the page opens, so it is awaited.
        assertTrue(run.await { shadowOf(webView).lastLoadDataWithBaseURL?.data?.contains("用户协议内容") == true })
        // the configured page's title stands in the bar
        assertTrue(run.texts(page).toString(), "用户协议" in run.texts(page))

        // Calls the bridge with no argument and onAppId as the callback name; the answer is
        // evaluated in the page's WebView.
        WebJsBridgeInterface.call("getApplicationId", null, "onAppId")
        // Runs the queued evaluation before its script is checked.
        run.idle()
        // The callback receives the package name as a quoted string argument.
        assertEquals("javascript:onAppId(\"${page.packageName}\")", shadowOf(webView).lastEvaluatedJavascript)
        // the bar's back arrow closes the page
        run.tapId(page, com.dorriza.base.R.id.ivLeftIcon)
        assertTrue(run.await { page.isFinishing })
    }

    @Test
    fun homeBannerOpensItsRelativePageOnTheServersHost() {
        val main = run.main()
        run.tap(main, "首页")
        // the third porcelain banner's target is /app/webpage-page?content=/help
        assertTrue(run.await { main.findViewById<android.view.View>(com.dorriza.yicui.app.R.id.third).hasOnClickListeners() })
        main.findViewById<android.view.View>(com.dorriza.yicui.app.R.id.third).performClick()
        val page = run.follow(main)
        // The relative /help is resolved against the test server's address.
        assertEquals("http://127.0.0.1:8866/help", shadowOf(webView(page as FragmentActivity)).lastLoadedUrl)
    }

    @Test
    fun pageWithoutContentCloses() {
        run.app.setPrivacyAgreed(true)
        // No page is configured under this key.
        val page = run.open(run.launch(), "/app/webpage-page?key=nothing")
        assertTrue(run.await { page.isFinishing })
        assertEquals("页面地址为空", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Level by level from the decor view: each step gathers all children of the previous level's
     * ViewGroups and ends the sequence when a level is empty. The first WebView found is therefore
     * the shallowest one, and first() throws if there is none.
     */
    private fun webView(activity: FragmentActivity): WebView =
        generateSequence(listOf(activity.window.decorView)) { views ->
            views.flatMap { (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }
                .takeIf { it.isNotEmpty() }
        }.flatten().filterIsInstance<WebView>().first()
}
