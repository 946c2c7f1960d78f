// Part of the stand-in for the app's backend: the im module's endpoints (sessions, chat messages,
// customer service, service accounts and their messages, notices, push subscriptions), working in
// memory on the collections "imSessions", "imChats", "imCustomerServices", "imServices",
// "imServiceMessages", "imNotices", "imPushTypes", "imPushOff" and "users".
package com.dorriza.stub.server

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private fun imTime(date: Date = Date()): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(date)

private fun imDate(text: String?): Date? =
    text?.let { runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).parse(it) }.getOrNull() }

private fun StubCall.imPage() = param("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
private fun StubCall.imPageSize() = param("pageSize")?.toIntOrNull() ?: 20

private fun JsonObject.long(name: String): Long = get(name)?.takeIf { !it.isJsonNull }?.asLong ?: 0L
private fun JsonObject.string(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

/** The user as a session or message names it. */
private fun StubState.imUser(id: Long): JsonObject? = find("users", id)?.let { user ->
    JsonObject().apply {
        addProperty("id", id)
        add("nickname", user.get("nickname"))
        add("avatar", user.get("avatar"))
    }
}

/** The session of [ownerId] with [targetId]; made (empty) when [create] and there is none. */
private fun StubState.imSession(ownerId: Long, targetId: Long, targetType: String, create: Boolean): JsonObject? =
    synchronized(this) {
        collection("imSessions").firstOrNull {
            it.long("ownerId") == ownerId && it.long("targetId") == targetId && it.string("targetType") == targetType
        } ?: if (!create) null else insert("imSessions", JsonObject().apply {
            addProperty("ownerId", ownerId)
            addProperty("ownerType", "user")
            addProperty("targetId", targetId)
            addProperty("targetType", targetType)
            addProperty("unreadCount", 0)
        })
    }

/** A session as the app reads it: with the target user. */
private fun StubState.imSessionView(session: JsonObject): JsonObject = session.deepCopy().apply {
    if (string("targetType") == "user") imUser(long("targetId"))?.let { add("user", it) }
}

/** A chat message as the app reads it: with both users. */
private fun StubState.imChatView(chat: JsonObject): JsonObject = chat.deepCopy().apply {
    imUser(long("fromId"))?.let { add("from", it) }
    imUser(long("toId"))?.let { add("to", it) }
}

/** The caller's session that the request's sessionId names; reading its messages reads them all. */
private fun StubCall.readSession(): JsonObject? =
    param("sessionId")?.toLongOrNull()?.let { state.find("imSessions", it) }?.takeIf { it.long("ownerId") == userId }
        ?.also { it.addProperty("unreadCount", 0) }

private fun StubState.imService(id: Long): JsonObject? = find("imServices", id)

/** [item] with its service account under "service". */
private fun StubState.withService(item: JsonObject): JsonObject = item.deepCopy().apply {
    imService(long("serviceId"))?.let { add("service", it) }
}

fun StubServer.installImRoutes(): StubServer {

    authRoute("GET", "im/session/v1/page") { call ->
        val mine = call.state.collection("imSessions").filter { it.long("ownerId") == call.userId }
            .sortedByDescending { it.string("latestTime").orEmpty() }
            .map { call.state.imSessionView(it) }
        Reply.page(mine, call.imPage(), call.imPageSize())
    }
    authRoute("GET", "im/session/v1/unread-count") { call ->
        Reply.ok(call.state.collection("imSessions").filter { it.long("ownerId") == call.userId }.sumOf { it.long("unreadCount") })
    }
    // The app's service declares this endpoint with the path " ", which Retrofit resolves to the service path.
    authRoute("GET", "im/session/v1") { call ->
        val targetId = call.param("targetId")?.toLongOrNull() ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "缺少对象")
        val targetType = call.param("targetType") ?: "user"
        val session = call.state.imSession(call.userId!!, targetId, targetType, call.param("create") == "1")
            ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "会话不存在")
        Reply.ok(call.state.imSessionView(session))
    }
    authRoute("DELETE", "im/session/v1/{id}") { call ->
        val id = call.pathParam("id").toLongOrNull()
        val removed = synchronized(call.state) {
            call.state.collection("imSessions").removeAll { it.long("id") == id && it.long("ownerId") == call.userId }
        }
        if (removed) Reply.ok() else Reply.fail(StubServer.CODE_FAIL, "会话不存在")
    }

    authRoute("GET", "im/chat/v1/page") { call ->
        val session = call.readSession() ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "会话不存在")
        val chats = call.state.collection("imChats").filter { it.long("sessionId") == session.long("id") }
            .sortedByDescending { it.long("seq") }.map { call.state.imChatView(it) }
        Reply.page(chats, call.imPage(), call.imPageSize())
    }
    authRoute("GET", "im/chat/v1/new/page") { call ->
        val session = call.readSession() ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "会话不存在")
        val start = imDate(call.param("startTime")) ?: Date(0)
        val chats = call.state.collection("imChats")
            .filter { it.long("sessionId") == session.long("id") && imDate(it.string("createTime"))?.after(start) == true }
            .sortedBy { it.long("seq") }.map { call.state.imChatView(it) }
        Reply.page(chats, call.imPage(), call.imPageSize())
    }
    authRoute("POST", "im/chat/v1/send") { call ->
        val content = call.param("content") ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "内容为空")
        val type = call.param("type") ?: "text"
        val session = call.param("sessionId")?.toLongOrNull()?.let { call.state.find("imSessions", it) }
            ?.takeIf { it.long("ownerId") == call.userId }
            ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "会话不存在")
        val targetId = session.long("targetId")
        val targetType = session.string("targetType") ?: "user"
        val now = imTime()
        val chat = synchronized(call.state) {
            val seq = (call.state.collection("imChats").maxOfOrNull { it.long("seq") } ?: 0L) + 1
            // The other side gets the message in its own session with the sender, one more unread.
            val other = call.state.imSession(targetId, call.userId!!, "user", targetType == "user")
            listOfNotNull(session, other).forEach {
                it.addProperty("latestMessage", content)
                it.addProperty("latestType", type)
                it.addProperty("latestTime", now)
            }
            other?.addProperty("unreadCount", other.long("unreadCount") + 1)
            JsonObject().apply {
                addProperty("content", content)
                addProperty("type", type)
                addProperty("fromId", call.userId)
                addProperty("fromType", "user")
                addProperty("toId", targetId)
                addProperty("toType", targetType)
                addProperty("isRead", 0)
                addProperty("seq", seq)
                addProperty("createTime", now)
            }.also { base ->
                call.state.insert("imChats", base.deepCopy().apply { addProperty("sessionId", session.long("id")) })
                other?.let { call.state.insert("imChats", base.deepCopy().apply { addProperty("sessionId", it.long("id")) }) }
            }
        }
        Reply.ok(call.state.imChatView(chat.apply { addProperty("sessionId", session.long("id")) }))
    }

    authRoute("GET", "im/customer/service/v1") { call ->
        val roleId = call.param("roleId")?.toLongOrNull()
        val type = call.param("type").orEmpty()
        val service = call.state.collection("imCustomerServices").firstOrNull {
            it.long("roleId") == roleId && (type.isEmpty() || it.string("type") == type)
        } ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "暂无客服")
        val session = call.state.imSession(call.userId!!, service.long("userId"), "user", true)!!
        Reply.ok(call.state.imSessionView(session))
    }

    route("GET", "im/service/v1/pair") { call ->
        val services = call.state.collection("imServices")
        Reply.ok(mapOf(
            "column" to services.filter { it.string("placement") == "column" },
            "row" to services.filter { it.string("placement") != "column" }
        ))
    }
    authRoute("GET", "im/message/v1/service/page") { call ->
        val serviceId = call.param("serviceId")?.toLongOrNull()
        val withService = call.param("hasService") == "1"
        val messages = call.state.collection("imServiceMessages").filter { it.long("serviceId") == serviceId }
            .sortedByDescending { it.string("createTime").orEmpty() }
            .map { if (withService) call.state.withService(it) else it }
        Reply.page(messages, call.imPage(), call.imPageSize())
    }
    authRoute("GET", "im/notice/v1/page") { call ->
        val notices = call.state.collection("imNotices").sortedByDescending { it.string("pushTime").orEmpty() }
            .map { call.state.withService(it) }
        Reply.page(notices, call.imPage(), call.imPageSize())
    }

    authRoute("GET", "im/push/v1/profile") { call ->
        Reply.ok(mapOf("userId" to call.userId, "jpushAlias" to "u${call.userId}", "rpushAlias" to "u${call.userId}",
            "tag" to "", "upushAlias" to "u${call.userId}", "upushAliasType" to "user"))
    }
    authRoute("GET", "im/push/v1/listSubscribes") { call ->
        val off = call.state.collection("imPushOff").filter { it.long("userId") == call.userId }.map { it.string("serviceTargetType") }
        Reply.ok(call.state.collection("imPushTypes").map { type ->
            type.deepCopy().apply {
                addProperty("userId", call.userId)
                addProperty("isSubscribe", if (string("serviceTargetType") in off) 0 else 1)
            }
        })
    }
    authRoute("POST", "im/push/v1/subscribe") { call -> setPush(call, true) }
    authRoute("POST", "im/push/v1/unsubscribe") { call -> setPush(call, false) }
    return this
}

/** Turns the pushes of one service type on or off for the caller. */
private fun setPush(call: StubCall, on: Boolean): Reply {
    val type = call.param("serviceTargetType")
    if (call.state.collection("imPushTypes").none { it.string("serviceTargetType") == type }) {
        return Reply.fail(StubServer.CODE_FAIL, "没有该推送")
    }
    synchronized(call.state) {
        val off = call.state.collection("imPushOff")
        off.removeAll { it.long("userId") == call.userId && it.string("serviceTargetType") == type }
        if (!on) off.add(JsonObject().apply { addProperty("userId", call.userId); addProperty("serviceTargetType", type) })
    }
    return Reply.ok()
}
