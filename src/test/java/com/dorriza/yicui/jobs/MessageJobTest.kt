package com.dorriza.yicui.jobs

import android.widget.EditText
import com.dorriza.base.ktx.setPrivacyAgreed
import com.dorriza.im.db.ImDataBase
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

/** Job 7: the messages tab's sessions, a chat, the service account's messages, comment, like and @ messages and push settings. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MessageJobTest {
    private val run = AppRun()

    @Before fun setUp() { run.start() }
    @After fun tearDown() { run.stop() }

    @Test
    fun sessionsWithUnreadCountsAndAChatWithTextAndAPicture() {
        run.app.setPrivacyAgreed(true)
        run.signIn(1)
        // User 2 has written twice to user 1
        run.server.state.insert("imSessions", JsonObject().apply {
            addProperty("ownerId", 1); addProperty("ownerType", "user"); addProperty("targetId", 2); addProperty("targetType", "user")
            addProperty("unreadCount", 2); addProperty("latestMessage", "在吗"); addProperty("latestType", "text")
            addProperty("latestTime", "2026-01-05T10:00:00.000+0800")
        })
        val main = run.open(run.launch(), "/project/main")
        run.tap(main, "消息")
        assertTrue(run.await { run.texts(main).containsAll(listOf("翠友二号", "在吗", "2")) })

        run.tap(main, "翠友二号")
        val chat = run.follow(main)
        val box = chat.findViewById<EditText>(R.id.im_content)!!
        run.tap(chat, "发送")
        Thread.sleep(500) // the send button drops taps within half a second (wall clock) of the last one
        box.setText("你好")
        run.tap(chat, "发送")
        assertTrue(run.await { "你好" in run.texts(chat) })
        assertEquals("", box.text.toString())
        assertEquals(1, run.texts(chat).count { it == "你好" })

        // A picture picked in the chat (camera and storage granted) uploads to the stub server and goes with its address
        run.tapId(chat, R.id.picture)
        run.grantAndPickPicture(chat)
        assertTrue(run.await { run.server.state.collection("uploads").isNotEmpty() })
        val address = "${run.server.url}files/${run.server.state.collection("uploads").single().get("key").asString}"
        assertTrue(run.await { sentImages().any { address in it } })
    }

    /** The picture messages kept in the chat's local store. */
    private fun sentImages(): List<String> = ImDataBase.getInstance(run.app).readableDatabase
        .rawQuery("SELECT content FROM chat WHERE type = ?", arrayOf("image"))
        .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    @Test
    fun serviceMessagesContentMessagesAndPushSettings() {
        run.app.setPrivacyAgreed(true)
        run.signIn(1)
        val guide = run.launch()
        val service = run.open(guide, "/message/message-list-page?serviceId=2")
        assertTrue(run.await { "新茶上架" in run.texts(service) })

        // User 2 has commented on user 1's article
        val comment = run.server.state.insert("comments", JsonObject().apply {
            addProperty("contentId", 1L); addProperty("parentId", 0L); addProperty("content", "写得真好")
            addProperty("userId", 2L); addProperty("createTime", "2026-01-06T10:00:00.000+0800")
        })
        run.server.state.insert("contentMessages", JsonObject().apply {
            addProperty("kind", "comment"); addProperty("toUserId", 1L); addProperty("commentId", comment.get("id").asLong)
        })
        val comments = run.open(guide, "/content/content-comment-list-page")
        assertTrue(run.await { "写得真好" in run.texts(comments) })

        // User 2 has liked user 1's article and @-ed user 1 in a new one
        run.server.state.insert("contentMarks", JsonObject().apply {
            addProperty("kind", "like"); addProperty("targetId", 1L); addProperty("userId", 2L)
        })
        run.server.state.insert("contents", JsonObject().apply {
            addProperty("type", "image_text"); addProperty("title", "一起品茶"); addProperty("userId", 2L)
            add("atUsers", com.google.gson.JsonArray().apply { add(1L) })
        })
        val actions = run.open(guide, "/content/content-action-list-page")
        assertTrue(run.await { "翠友二号" in run.texts(actions) }.let { it || error(run.texts(actions).toString()) })
        val ats = run.open(guide, "/content/content-at-list-page")
        assertTrue(run.await { "翠友二号" in run.texts(ats) && "一起品茶" in run.texts(ats) }.let { it || error(run.texts(ats).toString()) })

        val push = run.open(guide, "/message/push-setting-page")
        assertTrue(run.await { "直播提醒" in run.texts(push) })
        run.tap(push, "直播提醒")
        assertTrue(run.await { run.server.state.collection("imPushOff").any { it.get("serviceTargetType").asString == "live" } })
    }
}
