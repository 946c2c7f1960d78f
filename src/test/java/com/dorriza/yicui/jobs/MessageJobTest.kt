package com.dorriza.yicui.jobs

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.ktx.setPrivacyAgreed
import com.dorriza.yicui.AppRun
import com.dorriza.yicui.R
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode

/** The messages tab's sessions, a chat, the service account's messages, comment, like and @ messages and push settings. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MessageJobTest {
    private val run = AppRun()

    @Before fun setUp() { run.start() }
    @After fun tearDown() { run.stop() }

    @Test
    fun chatMessagesGoThroughTheServerToTheOtherUser() {
        // User 1 writes to user 2 for the first time (the seed's chat of the two gone): the chat opens by path, titled
        // with user 2's name
        listOf("imSessions", "imChats").forEach { run.server.state.collection(it).clear() }
        var chat = run.open(run.main(1), "/message/chat-page?targetId=2&type=user")
        assertTrue(run.await { "翠友二号" in run.texts(chat) })
        val box = chat.findViewById<EditText>(R.id.im_content)!!
        run.tap(chat, "发送")
        listOf("你好", "在吗").forEach {
            Thread.sleep(500) // the send button drops taps within half a second (wall clock) of the last one
            box.setText(it)
            run.tap(chat, "发送")
        }
        assertTrue(run.await { run.texts(chat).containsAll(listOf("你好", "在吗")) })
        assertEquals("", box.text.toString())
        assertEquals(1, run.texts(chat).count { it == "你好" })
        // The server opened the session and holds both texts on it, and not the empty one; the user's own sit on the right
        val session = run.server.state.collection("imSessions").single { it.get("ownerId").asLong == 1L && it.get("targetId").asLong == 2L }
        val sent = { run.server.state.collection("imChats").filter { it.get("sessionId").asLong == session.get("id").asLong } }
        assertEquals(listOf("你好", "在吗"), sent().map { it.get("content").asString })
        assertEquals(Gravity.END, (run.viewWithText(chat, "你好")!!.parent as LinearLayout).gravity and Gravity.END)

        // User 2 has the session with both unread, reads them (on the left) and answers; user 1's chat shows the answer
        chat = chatWith(2, "翠友一号", "2")
        assertTrue(run.await { run.texts(chat).containsAll(listOf("翠友一号", "你好", "在吗")) })
        assertEquals(Gravity.START, (run.viewWithText(chat, "你好")!!.parent as LinearLayout).gravity and Gravity.START)
        chat.findViewById<EditText>(R.id.im_content)!!.setText("收到")
        run.tap(chat, "发送")
        assertTrue(run.await { "收到" in run.texts(chat) })
        chat = chatWith(1, "翠友二号")
        assertTrue(run.await { "收到" in run.texts(chat) })

        // A picture picked in the chat (camera and storage granted) uploads to the stub server, goes with its address
        // (not the phone's path) and shows
        run.tapId(chat, R.id.picture)
        run.grantAndPickPicture(chat)
        assertTrue(run.await { run.server.state.collection("uploads").isNotEmpty() })
        val address = "${run.server.url}files/${run.server.state.collection("uploads").single().get("key").asString}"
        assertTrue(run.await { sent().any { it.get("type").asString == "image" && address in it.get("content").asString } })
        assertTrue(sent().none { "localPath" in it.get("content").asString })
        assertTrue(run.await { run.findView(chat) { it is ImageView && it.drawable != null && (it.parent as View).parent is RecyclerView } != null })
    }

    @Test
    fun aSessionIsDeletedWithItsDelete() {
        // User 1's session with user 2 (the seed's): 删除 on its row deletes it on the server, and the row goes
        val main = run.main(1)
        run.tap(main, "消息")
        assertTrue(run.await { "翠友二号" in run.texts(main) })
        // While the server has lost it (its delete fails), the row stays
        val held = run.server.state.collection("imSessions").filter { it.get("ownerId").asLong == 1L }
        run.server.state.collection("imSessions").removeAll(held)
        run.tap(main, "删除")
        assertFalse(run.await { "翠友二号" !in run.texts(main) })
        run.server.state.collection("imSessions").addAll(held)
        run.tap(main, "删除")
        assertTrue(run.await { "翠友二号" !in run.texts(main) })
        assertTrue(run.server.state.collection("imSessions").none { it.get("ownerId").asLong == 1L })
    }

    /** Signed in as [userId]: the messages tab, where the session with [name] shows with [shown], and its chat. */
    private fun chatWith(userId: Long, name: String, vararg shown: String): Activity {
        run.signIn(userId)
        val main = run.open(run.launch(), "/project/main")
        run.tap(main, "消息")
        assertTrue(run.await { run.texts(main).containsAll(listOf(name, *shown)) }.let { it || error(run.texts(main).toString()) })
        // The latest message, sent today, shows its hours and minutes
        assertTrue(run.texts(main).any { Regex("\\d{1,2}:\\d{2}").matches(it) })
        run.tap(main, name)
        return run.follow(main)
    }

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
