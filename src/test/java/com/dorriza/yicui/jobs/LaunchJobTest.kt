package com.dorriza.yicui.jobs

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dorriza.base.ktx.getPrivacyAgreed
import com.dorriza.yicui.AppRun
import com.dorriza.yicui.R
import com.dorriza.yicui.app.ui.FeedbackFragment
import com.dorriza.yicui.ui.activity.ContentActivity
import com.dorriza.yicui.ui.activity.LaunchActivity
import com.dorriza.yicui.ui.activity.MainActivity
import com.dorriza.yicui.ui.activity.TransferActivity
import com.dorriza.yicui.ui.activity.guide.GuideActivity
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.entity.UMessage
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The launch, and a deep link or a push opening its route through the transfer page. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LaunchJobTest {

    private val run = AppRun()

    @Before
    fun start() {
        run.start()
    }

    @After
    fun stop() = run.stop()

    @Test
    fun privacyPromptThenGuideThenMainWithItsFourTabsWherePushOpensItsPage() {
        // a first start: push has only the SDK's own handler until the app sets its own
        PushAgent.getInstance(run.app).messageHandler = UmengMessageHandler()
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        run.idle()
        assertTrue(run.texts(launch).contains("隐私政策"))
        // refusing keeps the prompt
        run.tap(launch, "不同意")
        assertTrue(run.texts(launch).contains("隐私政策"))
        assertFalse(run.app.getPrivacyAgreed())

        run.server.state.collection("liveRecords").clear()
        run.tap(launch, "同意")
        assertTrue(run.app.getPrivacyAgreed())
        val guide = run.follow(launch)
        assertTrue(guide is GuideActivity)

        // with nobody live, the guide's open button goes on to main (else into the live room)
        guide.findViewById<View>(R.id.open).performClick()
        val main = run.follow(guide) as MainActivity
        run.idle()
        val texts = run.texts(main)
        assertTrue(texts.containsAll(listOf("首页", "直播", "消息", "我的")))

        // accepting the prompt registered the app's push handling: a pushed page opens through the transfer page
        val message = UMessage(JSONObject("""{"extra":{"operate_type":"open_page","page_url":"/app/feedback-page"}}"""))
        PushAgent.getInstance(run.app).messageHandler.dealWithNotificationMessage(run.app, message)
        val transfer = run.follow(main)
        assertEquals(ContentActivity::class.java, transfer.javaClass)
        assertTrue((transfer as FragmentActivity).supportFragmentManager.fragments.any { it is FeedbackFragment })
    }

    @Test
    fun aFirstStartNeverSignedInGoesFromTheGuideIntoTheRecommendedLive() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        run.idle()
        run.tap(launch, "同意")
        val guide = run.follow(launch) as GuideActivity
        assertTrue(run.await { guide.viewModel.recordId == 1L })
        // a visitor watches the living record: its title and history, and no sign-in error
        guide.findViewById<View>(R.id.open).performClick()
        val room = run.follow(guide)
        assertTrue(run.texts(room).toString(), run.await { "翠友好物直播" in run.texts(room) })
        assertTrue(run.texts(room).toString(), run.await { run.texts(room).any { it.endsWith("欢迎来到直播间") } })
        assertFalse(run.texts(room).contains("登录已失效"))
    }

    @Test
    fun routeOpensItsFragmentInContentActivityAndDeepLinkThroughTransferPage() {
        val main = run.main()
        val page = run.open(main, "/app/feedback-page")
        assertTrue(page is ContentActivity)
        assertTrue((page as FragmentActivity).supportFragmentManager.fragments.any { it is FeedbackFragment })

        // a link as the system delivers it to the transfer page's intent filter
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("alink://yicui/app/feedback-page"))
        val transfer = Robolectric.buildActivity(TransferActivity::class.java, link).setup().get()
        val opened = run.follow(transfer)
        assertTrue((opened as FragmentActivity).supportFragmentManager.fragments.any { it is FeedbackFragment })
    }
}
