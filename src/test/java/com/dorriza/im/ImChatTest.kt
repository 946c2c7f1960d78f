package com.dorriza.im

import com.dorriza.base.model.BaseUser
import com.dorriza.base.power.upload.UploadManager
import com.dorriza.im.api.repo.ChatRepo
import com.dorriza.im.api.repo.IMRepo
import com.dorriza.im.chat.ChatManager
import com.dorriza.im.db.ImDataBase
import com.dorriza.im.model.chat.message.TextMessage
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImChatTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = ImDataBase.getInstance(app)

    // The database and the IM exchange live for the whole run: each test chats between users of its own.
    private fun chatManagerOf(userId: Long): ChatManager {
        V2TIMManager.getInstance().initSDK(app, 1, V2TIMSDKConfig(), null)
        V2TIMManager.getInstance().login(userId.toString(), "", null)
        val user = BaseUser().apply { id = userId; nickname = "用户$userId" }
        return ChatManager(app, ChatRepo(app), IMRepo(app), db.chatDao(), db.sessionDao(), UploadManager(app), user)
    }

    private fun switchUser(userId: Long) {
        V2TIMManager.getInstance().logout(null)
        V2TIMManager.getInstance().login(userId.toString(), "", null)
    }

    @Test
    fun sentTextIsStoredAndReachesTheOtherSide() = runBlocking {
        val sender = chatManagerOf(11)
        val (code, _) = sender.sendContent(12, "user", TextMessage("你好"))
        assertEquals(0, code)
        val sessionId = sender.sessionIdWith(12, "user")
        assertEquals(listOf("你好" to true), db.chatDao().listBySession(sessionId).map { it.content to it.self })

        switchUser(12)
        val received = db.chatDao().listBySession(sessionId).filter { !it.self }
        assertEquals(listOf("你好"), received.map { it.content })
    }

    @Test
    fun sessionListFollowsNewMessagesAndUnreadCounts() = runBlocking {
        val sender = chatManagerOf(21)
        sender.sendContent(22, "user", TextMessage("第一句"))
        sender.sendContent(22, "user", TextMessage("第二句"))
        switchUser(22)
        val sessionId = sender.sessionIdWith(22, "user")
        val session = db.sessionDao().get(sessionId)!!
        assertEquals("第二句", session.latestMessage)
        assertEquals(2, sender.unreadCount().first())

        sender.markRead(sessionId)
        assertEquals(0, sender.unreadCount().first())
        assertTrue(db.sessionDao().listAll().any { it.sessionId == sessionId })
    }
}
