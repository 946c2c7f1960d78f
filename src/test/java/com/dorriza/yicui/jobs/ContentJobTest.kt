/*
 * Drives the comment list, replies, reply writing, reporting and the fans list end to end, with
 * user 1 signed in. Rows are inserted straight into the stub server's state before launch so that
 * the pages load them. Each action is then checked both on screen through run.texts and in the
 * server's collections. A wait that ends false is turned into an error carrying the screen's
 * texts, so a failure shows what was on the page.
 */
package com.dorriza.yicui.jobs

import android.widget.EditText
import android.widget.TextView
import com.dorriza.base.ktx.setPrivacyAgreed
import com.dorriza.yicui.AppRun
import com.dorriza.yicui.R
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/** A content's comments, a comment's replies, writing a reply, reporting a comment, a user's fans. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ContentJobTest {
    /**
     * There is one AppRun per test instance; setUp and tearDown start and stop it around each
     * test.
     */
    private val run = AppRun()

    @Before fun setUp() { run.start() }
    @After fun tearDown() { run.stop() }

    @Test
    fun commentsRepliesReportAndFans() {
        run.app.setPrivacyAgreed(true)
        run.signIn(1)
        // User 1 has answered user 2's comment on the first article, and user 2 follows user 1
        run.server.state.insert("comments", JsonObject().apply {
            addProperty("contentId", 1L); addProperty("parentId", 1L); addProperty("content", "谢谢支持")
            addProperty("userId", 1L); addProperty("replyUserId", 2L); addProperty("createTime", "2026-01-05T10:00:00.000+0800")
        })
        run.server.state.insert("follows", JsonObject().apply { addProperty("userId", 2L); addProperty("targetId", 1L) })
        val guide = run.launch()

        val comments = run.open(guide, "/content/comment-list-page?commentLocation=article&id=1")
        assertTrue(run.await { "写得好" in run.texts(comments) }.let { it || error(run.texts(comments).toString()) })
        // Tapping the seeded comment opens its replies, where the inserted reply has to appear.
        run.tap(comments, "写得好")
        assertTrue(run.await { run.texts(comments).any { "谢谢支持" in it } }.let { it || error(run.texts(comments).toString()) })

        // The reply dialog's bar writes a reply to the comment (an empty one is refused); tapping a reply answers its author
        run.tap(comments, "写评论…")
        run.tapId(comments, R.id.ui_edit_submit)
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast())
        (run.findView(comments) { it is EditText } as EditText).setText("说得对")
        Thread.sleep(500) // the submit button drops taps within 500 ms of the last one
        run.tapId(comments, R.id.ui_edit_submit)
        assertTrue(run.await { comment("说得对") != null })
        // The new reply is stored under comment 1, the comment that was tapped.
        assertEquals(1L, comment("说得对")!!.get("parentId").asLong)
        // Once the reply is sent, the dialog's EditText is gone and the list shows a line ending
        // in the reply's text.
        assertTrue(run.await { run.findView(comments) { it is EditText } == null && run.texts(comments).any { it.endsWith("说得对") } }
            .let { it || error(run.texts(comments).toString()) })
        // Tapping the seeded reply targets its author, user 1, which is why the next comment is
        // checked for replyUserId 1.
        run.findView(comments) { it is TextView && it.text.endsWith("谢谢支持") }!!.performClick()
        run.idle()
        (run.findView(comments) { it is EditText } as EditText).setText("不客气")
        run.tapId(comments, R.id.ui_edit_submit)
        assertTrue(run.await { comment("不客气") != null })
        assertEquals(1L, comment("不客气")!!.get("replyUserId").asLong)

        comments.findViewById<android.view.View>(R.id.content_report)!!.performClick()
        assertTrue(run.await { "人身攻击" in run.texts(comments) }.let { it || error(run.texts(comments).toString()) })
        run.tap(comments, "人身攻击")
        // The text field sits in the confirm dialog's own window, so it is reached through the
        // confirm button's root view rather than through the activity.
        run.viewWithText(comments, "确定")!!.rootView.findViewById<EditText>(R.id.ui_edit_input)!!.setText("骂人")
        run.tap(comments, "确定")
        assertTrue(run.await { run.server.state.collection("contentReports").isNotEmpty() })
        // The chosen reason and the typed text are saved together as one contentReports row.
        val report = run.server.state.collection("contentReports").single()
        assertEquals(3L, report.get("reportTypeId").asLong)
        assertEquals("骂人", report.get("content").asString)

        // The follows row inserted above makes user 2 a fan of user 1, so that follower must be
        // listed on the fans page.
        val fans = run.open(guide, "/content/user-fans-list-page?type=fans&userId=1")
        assertTrue(run.await { "翠友二号" in run.texts(fans) }.let { it || error(run.texts(fans).toString()) })
    }

    /**
     * Returns the stored comment with exactly this content, or null when none or several match;
     * the awaits above treat null as not yet stored.
     */
    private fun comment(text: String) = run.server.state.collection("comments").singleOrNull { it.get("content").asString == text }
}
