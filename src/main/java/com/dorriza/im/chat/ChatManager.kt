package com.dorriza.im.chat

import android.content.Context
import androidx.paging.PagingData
import com.dorriza.base.model.BaseUser
import com.dorriza.base.power.upload.UploadManager
import com.dorriza.base.utils.getGson
import com.dorriza.im.IMConfig
import com.dorriza.im.api.repo.ChatRepo
import com.dorriza.im.api.repo.IMRepo
import com.dorriza.im.db.ChatDao
import com.dorriza.im.db.ChatMessage
import com.dorriza.im.model.Session
import com.dorriza.im.db.SessionDao
import com.dorriza.im.ktx.getMessageType
import com.dorriza.im.model.chat.message.ImageMessage
import com.dorriza.im.model.chat.message.MessageContent
import com.dorriza.im.model.po.SessionPO
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The chat of the signed-in user: messages and sessions are kept in the local database, sent through
 * Tencent IM to the other side, and what IM delivers is stored into the receiver's sessions.
 * */
class ChatManager(
    val context: Context,
    private val chatRepo: ChatRepo,
    private val imRepo: IMRepo,
    private val chatDao: ChatDao,
    private val sessionDao: SessionDao,
    private val uploadManager: UploadManager,
    private val user: BaseUser
) {

    init {
        listen(chatDao, sessionDao)
    }

    /**
     * The same id on both sides of a session: its type and the two ids, the smaller first.
     */
    fun createSessionId(targetId: Long, userId: Long, type: String): String =
        "${type}_${minOf(targetId, userId)}_${maxOf(targetId, userId)}"

    /**
     * The id of this user's session with [targetId].
     */
    fun sessionIdWith(targetId: Long, type: String): String = createSessionId(targetId, user.id, type)

    fun sessionPager(): Flow<PagingData<Session>> = sessionDao.observeAll().map { PagingData.from(it) }

    fun messages(sessionId: String): Flow<List<ChatMessage>> = chatDao.observeBySession(sessionId)

    fun unreadCount(): Flow<Int> = sessionDao.observeAll().map { list -> list.sumOf { it.unreadCount } }

    suspend fun sessionCount(): Int = withContext(Dispatchers.IO) { sessionDao.count() }

    suspend fun getSession(sessionId: String): Session? = withContext(Dispatchers.IO) { sessionDao.get(sessionId) }

    /**
     * Stores a session the server reported, keeping the local unread count when it is higher.
     */
    suspend fun saveSession(session: SessionPO) = withContext(Dispatchers.IO) {
        val id = createSessionId(session.targetId, user.id, session.targetType.name)
        val local = sessionDao.get(id)
        sessionDao.upsert(
            Session(
                sessionId = id,
                targetId = session.targetId,
                targetType = session.targetType.name,
                name = session.user?.nickname ?: local?.name,
                avatar = session.user?.avatar ?: local?.avatar,
                latestMessage = session.latestMessage ?: local?.latestMessage,
                latestType = session.latestType ?: local?.latestType,
                latestTime = maxOf(session.latestTime?.time ?: 0L, local?.latestTime ?: 0L),
                unreadCount = maxOf(session.unreadCount, local?.unreadCount ?: 0)
            )
        )
    }

    suspend fun deleteSession(sessionId: String) = withContext(Dispatchers.IO) {
        sessionDao.delete(sessionId)
        chatDao.deleteBySession(sessionId)
    }

    suspend fun markRead(sessionId: String) = withContext(Dispatchers.IO) {
        sessionDao.get(sessionId)?.let { sessionDao.upsert(it.copy(unreadCount = 0)) }
    }

    /**
     * Pulls every page of the server's session list into the local store, in [scope].
     */
    suspend fun syncSessions(scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) {
            var page = 1
            while (true) {
                val result = imRepo.getSessionPageSync(page)
                val list = result.getList()
                if (result.code != 0 || list.isNullOrEmpty()) break
                list.forEach { saveSession(it) }
                page++
            }
        }
    }

    /**
     * Stores [content] as sent by this user in the session with [targetId], then hands it to IM.
     * A failed send leaves the stored message and returns the IM error. A picture is uploaded
     * first and goes with its address; a failed upload sends nothing.
     */
    suspend fun sendContent(targetId: Long, targetType: String, content: MessageContent, name: String? = null): Pair<Int, String?> {
        if (content is ImageMessage) content.url = uploadImage(content.localPath) ?: return -1 to null
        val type = content::class.getMessageType() ?: "text"
        val text = content.encode()
        val sessionId = createSessionId(targetId, user.id, targetType)
        val time = System.currentTimeMillis()
        withContext(Dispatchers.IO) {
            chatDao.insert(ChatMessage(sessionId = sessionId, fromId = user.id, toId = targetId, type = type, content = text, time = time, self = true))
            val local = sessionDao.get(sessionId)
            sessionDao.upsert(
                (local ?: Session(sessionId = sessionId, targetId = targetId, targetType = targetType, name = name))
                    .copy(latestMessage = IMConfig.summary(type, text), latestType = type, latestTime = time)
            )
        }
        val envelope = Envelope(user.id, targetId, targetType, type, text, user.nickname ?: user.name, user.avatar)
        val message = V2TIMManager.getMessageManager()
            .createCustomMessage(getGson().toJson(envelope).toByteArray(), type, null)
        return suspendCancellableCoroutine { cont ->
            V2TIMManager.getMessageManager().sendMessage(message, targetId.toString(), null,
                V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, object : V2TIMSendCallback<V2TIMMessage> {
                    override fun onSuccess(t: V2TIMMessage?) = cont.resume(0 to null)
                    override fun onError(code: Int, desc: String?) = cont.resume(code to desc)
                    override fun onProgress(progress: Int) = Unit
                })
        }
    }

    /** Uploads a picture's local copy: its address, or null when the upload fails. */
    private suspend fun uploadImage(localPath: String): String? = suspendCancellableCoroutine { cont ->
        val key = uploadManager.upload(localPath, dir = "chat")
        uploadManager.upload(key) { result -> if (cont.isActive) cont.resume(result.getOrNull()?.firstOrNull()) }
    }

    /**
     * What travels in an IM custom message.
     */
    private class Envelope(
        val fromId: Long,
        val toId: Long,
        val sessionType: String,
        val type: String,
        val content: String,
        val fromName: String?,
        val fromAvatar: String?
    )

    private companion object {
        @Volatile
        var listening = false

        /**
         * One listener per process: every ChatManager shares the same database.
         */
        fun listen(chatDao: ChatDao, sessionDao: SessionDao) {
            if (listening) return
            synchronized(this) {
                if (listening) return
                listening = true
            }
            V2TIMManager.getMessageManager().addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
                override fun onRecvNewMessage(msg: V2TIMMessage?) {
                    val data = msg?.customElem?.data ?: return
                    val envelope = runCatching { getGson().fromJson(String(data), Envelope::class.java) }.getOrNull() ?: return
                    receive(chatDao, sessionDao, envelope, msg)
                }
            })
        }

        fun receive(chatDao: ChatDao, sessionDao: SessionDao, envelope: Envelope, msg: V2TIMMessage) {
            val sessionId = "${envelope.sessionType}_${minOf(envelope.fromId, envelope.toId)}_${maxOf(envelope.fromId, envelope.toId)}"
            val time = msg.timestamp * 1000
            chatDao.insert(
                ChatMessage(sessionId = sessionId, msgId = msg.msgID, fromId = envelope.fromId, toId = envelope.toId,
                    type = envelope.type, content = envelope.content, time = time, seq = msg.seq, self = false)
            )
            val user = IMConfig.userProvider.getUser(envelope.fromId, envelope.sessionType,
                com.dorriza.im.model.ImUser(envelope.fromId, envelope.fromName, envelope.fromAvatar, envelope.sessionType))
            val local = sessionDao.get(sessionId)
                ?: Session(sessionId = sessionId, targetId = envelope.fromId, targetType = envelope.sessionType)
            sessionDao.upsert(
                local.copy(
                    name = user?.nickname ?: local.name,
                    avatar = user?.avatar ?: local.avatar,
                    latestMessage = IMConfig.summary(envelope.type, envelope.content),
                    latestType = envelope.type,
                    latestTime = time,
                    unreadCount = local.unreadCount + 1
                )
            )
        }
    }
}
