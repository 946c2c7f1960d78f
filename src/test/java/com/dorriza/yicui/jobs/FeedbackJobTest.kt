/*
 * Checks the feedback page with user 1 signed in. Submitting with no text shows a toast and stores
 * nothing. After that, the filled-in content and contact are posted as one feedbacks row, and a
 * thanks toast follows.
 */
package com.dorriza.yicui.jobs

import android.widget.EditText
import com.dorriza.base.ktx.setPrivacyAgreed
import com.dorriza.yicui.AppRun
import com.dorriza.yicui.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/** The feedback page sends its text; an empty one is refused. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FeedbackJobTest {
    private val run = AppRun()

    @Before fun setUp() { run.start() }
    @After fun tearDown() { run.stop() }

    @Test
    fun feedbackIsSentAndAnEmptyOneRefused() {
        run.app.setPrivacyAgreed(true)
        run.signIn(1)
        // The route is opened from whichever activity the launch ends on.
        val page = run.open(run.launch(), "/app/feedback-page")

        run.tap(page, "提交")
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast())
        // The refusal happens before any request, so the server's collection stays empty.
        assertTrue(run.server.state.collection("feedbacks").isEmpty())

        page.findViewById<EditText>(R.id.app_feedback_content).setText("页面打不开")
        page.findViewById<EditText>(R.id.app_feedback_contact).setText("13800000000")
        Thread.sleep(500) // the button drops taps within half a second (wall clock) of the last one
        run.tap(page, "提交")
        // The post completes later, so the row is awaited before single() demands exactly one.
        assertTrue(run.await { run.server.state.collection("feedbacks").isNotEmpty() })
        val posted = run.server.state.collection("feedbacks").single()
        assertEquals("页面打不开", posted.get("content").asString)
        assertEquals("13800000000", posted.get("contact").asString)
        // The thanks toast is awaited because it follows the server's reply.
        assertTrue(run.await { ShadowToast.getTextOfLatestToast() == "感谢您的反馈" })
    }
}
