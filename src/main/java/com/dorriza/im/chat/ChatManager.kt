package com.dorriza.im.chat

import android.content.Context
import androidx.paging.PagingData
import com.dorriza.base.Config
import com.dorriza.base.ktx.formatWithDefaults
import com.dorriza.base.model.BaseUser
import com.dorriza.base.power.upload.UploadManager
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
import com.dorriza.im.model.po.ChatPO
import com.dorriza.im.model.po.SessionPO
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The chat of the signed-in user: messages go through the server's chat API, and the server's
 * sessions and messages are kept in the local database, which the pages observe.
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

    /**
     * The local id of [userId]'s session with [targetId]: the owner first, so that each user signed
     * in on the device has sessions of its own.
     */
    fun createSessionId(targetId: Long, userId: Long, type: String): String = "${userId}_${type}_${targetId}"

    /**
     * The id of this user's session with [targetId].
     */
    fun sessionIdWith(targetId: Long, type: String): String = createSessionId(targetId, user.id, type)

    private val ownerPrefix get() = "${user.id}_"

    fun sessionPager(): Flow<PagingData<Session>> = sessionDao.observeAll(ownerPrefix).map { PagingData.from(it) }

    fun messages(sessionId: String): Flow<List<ChatMessage>> = chatDao.observeBySession(sessionId)

    fun unreadCount(): Flow<Int> = sessionDao.observeAll(ownerPrefix).map { list -> list.sumOf { it.unreadCount } }

    suspend fun sessionCount(): Int = withContext(Dispatchers.IO) { sessionDao.count(ownerPrefix) }

    fun session(sessionId: String): Flow<Session?> = sessionDao.observeAll(ownerPrefix).map { list -> list.find { it.sessionId == sessionId } }

    suspend fun getSession(sessionId: String): Session? = withContext(Dispatchers.IO) { sessionDao.get(sessionId) }

    /**
     * Stores a session the server reported, with its server id and unread count.
     */
    suspend fun saveSession(session: SessionPO) = withContext(Dispatchers.IO) {
        val id = createSessionId(session.targetId, user.id, session.targetType.name)
        val local = sessionDao.get(id)
        sessionDao.upsert(
            Session(
                sessionId = id,
                remoteId = session.id,
                targetId = session.targetId,
                targetType = session.targetType.name,
                name = session.user?.nickname ?: local?.name,
                avatar = session.user?.avatar ?: local?.avatar,
                latestMessage = session.latestMessage?.let { IMConfig.summary(session.latestType, it) } ?: local?.latestMessage,
                latestType = session.latestType ?: local?.latestType,
                latestTime = maxOf(session.latestTime?.time ?: 0L, local?.latestTime ?: 0L),
                unreadCount = session.unreadCount
            )
        )
    }

    /**
     * Drops this user's local session that the server knows as [remoteId], with its messages.
     */
    suspend fun deleteSession(remoteId: String) = withContext(Dispatchers.IO) {
        sessionDao.listAll(ownerPrefix).find { it.remoteId.toString() == remoteId }?.let {
            sessionDao.delete(it.sessionId)
            chatDao.deleteBySession(it.sessionId)
        }
    }

    suspend fun markRead(sessionId: String) = withContext(Dispatchers.IO) {
        sessionDao.get(sessionId)?.takeIf { it.unreadCount > 0 }?.let { sessionDao.upsert(it.copy(unreadCount = 0)) }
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
     * The stored session with [targetId] once its server id is known: opened on the server (and
     * stored) the first time; null when the server has none.
     */
    private suspend fun remoteSession(targetId: Long, targetType: String): Session? {
        val id = createSessionId(targetId, user.id, targetType)
        getSession(id)?.takeIf { it.remoteId != 0L }?.let { return it }
        imRepo.openSession(targetId, targetType).data?.let { saveSession(it) }
        return getSession(id)?.takeIf { it.remoteId != 0L }
    }

    /**
     * Brings the messages of the session with [targetId] from the server into the local store: its
     * history while none is stored, else what arrived since the newest stored one.
     */
    suspend fun fetchMessages(targetId: Long, targetType: String): Unit = fetching.withLock {
        val session = remoteSession(targetId, targetType) ?: return@withLock
        val stored = withContext(Dispatchers.IO) { chatDao.listBySession(session.sessionId) }
        val since = stored.lastOrNull()?.let { Date(it.time).formatWithDefaults(Config.dateFormat, Locale.US) }
        val fetched = mutableListOf<ChatPO>()
        var page = 1
        while (true) {
            val result = if (since == null) chatRepo.getChatPage(session.remoteId, page)
            else chatRepo.getNewChatPage(session.remoteId, since, page)
            val list = result.getList()
            if (result.code != 0 || list.isNullOrEmpty()) break
            fetched += list
            page++
        }
        val known = stored.mapNotNull { it.msgId }.toSet()
        val added = fetched.filter { it.id.toString() !in known }.sortedBy { it.seq }
        val latest = added.lastOrNull() ?: return@withLock
        withContext(Dispatchers.IO) {
            added.forEach {
                chatDao.insert(
                    ChatMessage(sessionId = session.sessionId, msgId = it.id.toString(), fromId = it.fromId ?: 0L, toId = it.toId,
                        type = it.type ?: "text", content = it.content.orEmpty(), time = it.createTime?.time ?: 0L, seq = it.seq,
                        self = it.fromId == user.id)
                )
            }
            sessionDao.get(session.sessionId)?.let {
                sessionDao.upsert(it.copy(latestMessage = IMConfig.summary(latest.type, latest.content), latestType = latest.type,
                    latestTime = maxOf(latest.createTime?.time ?: 0L, it.latestTime)))
            }
        }
    }

    /**
     * Sends [content] to the session with [targetId] through the server, then fetches the session's
     * new messages, the sent one among them: 0 to null, or the server's error. A picture is uploaded
     * first and goes with its address; a failed upload sends nothing.
     */
    suspend fun sendContent(targetId: Long, targetType: String, content: MessageContent): Pair<Int, String?> {
        if (content is ImageMessage) content.url = uploadImage(content.localPath) ?: return -1 to null
        val session = remoteSession(targetId, targetType) ?: return -1 to null
        val result = chatRepo.sendMessage(content.encode(), session.remoteId, content::class.getMessageType() ?: "text")
        if (result.code != 0) return result.code to result.message
        fetchMessages(targetId, targetType)
        return 0 to null
    }

    /** Uploads a picture's local copy: its address, or null when the upload fails. */
    private suspend fun uploadImage(localPath: String): String? = suspendCancellableCoroutine { cont ->
        val key = uploadManager.upload(localPath, dir = "chat")
        uploadManager.upload(key) { result -> if (cont.isActive) cont.resume(result.getOrNull()?.firstOrNull()) }
    }

    private companion object {
        /**
         * One fetch at a time: two at once would store the same new messages twice.
         */
        val fetching = Mutex()
    }
}
