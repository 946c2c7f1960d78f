// Part of the stand-in for the app's backend: the content module's endpoints (content lists and
// detail, likes and collects, publishing, comments and replies, reports, follows, topics, search
// and the like/at/comment message lists), working in memory on the collections "contents",
// "comments", "contentReports", "reportTypes", "follows", "topics", "topicCategories",
// "contentMessages" and "users".
package com.dorriza.stub.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(Date())

private fun StubCall.page() = param("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
private fun StubCall.pageSize() = param("pageSize")?.toIntOrNull() ?: 10

/** The user as the content module reads it, with the caller's follow relation. */
private fun StubState.contentUser(id: Long, viewer: Long?): JsonObject? {
    val user = find("users", id) ?: return null
    val follows = collection("follows")
    val mine = viewer != null && follows.any { it.get("userId").asLong == viewer && it.get("targetId").asLong == id }
    val theirs = viewer != null && follows.any { it.get("userId").asLong == id && it.get("targetId").asLong == viewer }
    return JsonObject().apply {
        addProperty("id", id)
        add("nickname", user.get("nickname"))
        add("avatar", user.get("avatar"))
        add("intro", user.get("intro"))
        addProperty("followStatus", when {
            mine && theirs -> "both"
            mine -> "follow_other"
            theirs -> "follow_me"
            else -> "none"
        })
    }
}

private fun StubState.marked(kind: String, targetId: Long, userId: Long?) =
    userId != null && collection("contentMarks").any {
        it.get("kind").asString == kind && it.get("targetId").asLong == targetId && it.get("userId").asLong == userId
    }

private fun StubState.markCount(kind: String, targetId: Long) =
    collection("contentMarks").count { it.get("kind").asString == kind && it.get("targetId").asLong == targetId }

/** Sets or clears a like/collect mark of [userId]; answers false for an unknown status. */
private fun StubState.setMark(kind: String, targetId: Long, userId: Long, status: String?): Boolean {
    val marks = collection("contentMarks")
    synchronized(this) {
        marks.removeAll { it.get("kind").asString == kind && it.get("targetId").asLong == targetId && it.get("userId").asLong == userId }
        when (status) {
            "1" -> marks.add(JsonObject().apply {
                addProperty("kind", kind); addProperty("targetId", targetId); addProperty("userId", userId)
            })
            "0" -> Unit
            else -> return false
        }
    }
    return true
}

private fun StubState.contentView(item: JsonObject, viewer: Long?): JsonObject = item.deepCopy().apply {
    val id = get("id").asLong
    add("user", contentUser(get("userId").asLong, viewer))
    addProperty("like", if (marked("like", id, viewer)) 1 else 0)
    addProperty("collect", if (marked("collect", id, viewer)) 1 else 0)
    addProperty("likeCount", markCount("like", id))
    addProperty("collectCount", markCount("collect", id))
    addProperty("commentCount", collection("comments").count { it.get("contentId").asLong == id && (it.get("parentId")?.asLong ?: 0L) == 0L })
}

private fun StubState.commentView(item: JsonObject, viewer: Long?): JsonObject = item.deepCopy().apply {
    val id = get("id").asLong
    add("user", contentUser(get("userId").asLong, viewer))
    get("replyUserId")?.takeIf { !it.isJsonNull }?.let { add("replyUser", contentUser(it.asLong, viewer)) }
    addProperty("like", if (marked("commentLike", id, viewer)) 1 else 0)
    addProperty("likeCount", markCount("commentLike", id))
    addProperty("replyCount", collection("comments").count { (it.get("parentId")?.asLong ?: 0L) == id })
}

private fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

fun StubServer.installContentRoutes(): StubServer {
    // Content lists: one endpoint, filtered by the list type and its condition.
    route("GET", "content/content/v1/page") { call ->
        val types = call.param("contentTypes").orEmpty().split(",").filter { it.isNotEmpty() }
        val viewer = call.userId
        val following = call.state.collection("follows").filter { it.get("userId").asLong == viewer }.map { it.get("targetId").asLong }
        val items = call.state.collection("contents").filter { item ->
            (types.isEmpty() || item.str("type") in types) && when (call.param("type")) {
                "user" -> item.get("userId").asLong == call.param("userId")?.toLongOrNull()
                "follow" -> item.get("userId").asLong in following
                "search" -> call.param("keyword").orEmpty().let { k -> k.isEmpty() || item.str("title").orEmpty().contains(k) }
                "category" -> item.str("categoryCode") == call.param("code")
                "topic" -> (item.get("topics") as? JsonArray)?.any { it.asLong == call.param("topicId")?.toLongOrNull() } == true
                "view" -> call.state.collection("contentViews").any { it.get("userId").asLong == viewer && it.get("contentId") == item.get("id") }
                else -> call.param("columnId")?.toLongOrNull().let { c -> c == null || c == 0L || item.get("columnId")?.asLong == c }
            }
        }.sortedByDescending { it.get("id").asLong }.map { call.state.contentView(it, viewer) }
        Reply.page(items, call.page(), call.pageSize())
    }
    route("GET", "content/content/v1/{id}") { call ->
        val item = call.state.find("contents", call.pathParam("id").toLong())
            ?: return@route Reply.fail(StubServer.CODE_FAIL, "内容不存在")
        call.userId?.let { viewer ->
            call.state.collection("contentViews").removeAll { it.get("userId").asLong == viewer && it.get("contentId") == item.get("id") }
            call.state.insert("contentViews", JsonObject().apply { addProperty("userId", viewer); add("contentId", item.get("id")) })
        }
        Reply.ok(call.state.contentView(item, call.userId))
    }
    for (kind in listOf("like", "collect")) {
        authRoute("POST", "content/content/v1/{id}/$kind") { call ->
            val id = call.pathParam("id").toLong()
            if (call.state.find("contents", id) == null) return@authRoute Reply.fail(StubServer.CODE_FAIL, "内容不存在")
            if (call.state.setMark(kind, id, call.userId!!, call.param("status"))) Reply.ok(call.param("status")!!.toInt())
            else Reply.fail(StubServer.CODE_FAIL, "参数错误")
        }
    }
    authRoute("DELETE", "content/content/v1/{id}") { call ->
        val item = call.state.find("contents", call.pathParam("id").toLong())
            ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "内容不存在")
        if (item.get("userId").asLong != call.userId) return@authRoute Reply.fail(StubServer.CODE_FAIL, "只能删除自己的内容")
        call.state.collection("contents").remove(item)
        Reply.ok()
    }
    for ((path, type) in listOf("short-video" to "short_video", "image-text" to "image_text")) {
        authRoute("POST", "content/content/v1/$path") { call ->
            val body = call.json as? JsonObject ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "参数错误")
            val images = body.getAsJsonArray("images")
            val item = call.state.insert("contents", JsonObject().apply {
                addProperty("type", type)
                addProperty("title", body.str("title") ?: body.str("contentBody").orEmpty().take(20))
                addProperty("content", body.str("contentBody"))
                addProperty("cover", body.str("coverUrl") ?: images?.firstOrNull()?.asString)
                images?.let { add("images", it) }
                addProperty("videoUrl", body.str("videoUrl"))
                addProperty("categoryCode", body.str("categoryCode"))
                body.get("topics")?.let { add("topics", it) }
                body.get("atUsers")?.let { add("atUsers", it) }
                addProperty("userId", call.userId)
                addProperty("createTime", now())
            })
            Reply.ok(item.get("id").asLong)
        }
    }

    // Comments and replies.
    route("GET", "content/comment/v1/page") { call ->
        val contentId = call.param("contentId")?.toLongOrNull()
        val items = call.state.collection("comments")
            .filter { it.get("contentId").asLong == contentId && (it.get("parentId")?.asLong ?: 0L) == 0L }
            .sortedByDescending { it.get("id").asLong }.map { call.state.commentView(it, call.userId) }
        Reply.page(items, call.page(), call.pageSize())
    }
    route("GET", "content/comment/v1/{id}") { call ->
        val item = call.state.find("comments", call.pathParam("id").toLong())
            ?: return@route Reply.fail(StubServer.CODE_FAIL, "评论不存在")
        Reply.ok(call.state.commentView(item, call.userId))
    }
    route("GET", "content/comment/v1/{id}/reply/page") { call ->
        val id = call.pathParam("id").toLong()
        val items = call.state.collection("comments").filter { (it.get("parentId")?.asLong ?: 0L) == id }
            .sortedBy { it.get("id").asLong }.map { call.state.commentView(it, call.userId) }
        Reply.page(items, call.page(), call.pageSize())
    }
    authRoute("POST", "content/comment/v1") { call ->
        val contentId = call.param("contentId")?.toLongOrNull()
        val text = call.param("content")
        if (text.isNullOrBlank()) return@authRoute Reply.fail(StubServer.CODE_FAIL, "评论内容不能为空")
        val content = contentId?.let { call.state.find("contents", it) }
            ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "内容不存在")
        val item = call.state.insert("comments", JsonObject().apply {
            addProperty("contentId", contentId); addProperty("parentId", 0L); addProperty("content", text)
            addProperty("userId", call.userId); addProperty("createTime", now())
        })
        call.state.insert("contentMessages", JsonObject().apply {
            addProperty("kind", "comment"); add("toUserId", content.get("userId")); addProperty("commentId", item.get("id").asLong)
        })
        Reply.ok(call.state.commentView(item, call.userId))
    }
    authRoute("POST", "content/comment/v1/{id}/reply") { call ->
        val parent = call.state.find("comments", call.pathParam("id").toLong())
            ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "评论不存在")
        val text = call.param("content")
        if (text.isNullOrBlank()) return@authRoute Reply.fail(StubServer.CODE_FAIL, "回复内容不能为空")
        val item = call.state.insert("comments", JsonObject().apply {
            add("contentId", parent.get("contentId")); add("parentId", parent.get("id")); addProperty("content", text)
            addProperty("userId", call.userId); addProperty("createTime", now())
            addProperty("replyUserId", call.param("replyUserId")?.toLongOrNull() ?: parent.get("userId").asLong)
        })
        call.state.insert("contentMessages", JsonObject().apply {
            addProperty("kind", "comment"); add("toUserId", parent.get("userId")); addProperty("commentId", item.get("id").asLong)
        })
        Reply.ok(call.state.commentView(item, call.userId))
    }
    authRoute("POST", "content/comment/v1/{id}/like") { call ->
        val id = call.pathParam("id").toLong()
        if (call.state.find("comments", id) == null) return@authRoute Reply.fail(StubServer.CODE_FAIL, "评论不存在")
        if (call.state.setMark("commentLike", id, call.userId!!, call.param("status"))) Reply.ok()
        else Reply.fail(StubServer.CODE_FAIL, "参数错误")
    }
    authRoute("DELETE", "content/comment/v1/{id}") { call ->
        val item = call.state.find("comments", call.pathParam("id").toLong())
            ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "评论不存在")
        if (item.get("userId").asLong != call.userId) return@authRoute Reply.fail(StubServer.CODE_FAIL, "只能删除自己的评论")
        call.state.collection("comments").removeAll { it == item || it.get("parentId") == item.get("id") }
        Reply.ok()
    }

    // Reports: the reasons per target, and a report that needs a known reason.
    route("GET", "content/report/v1/type/list") { call ->
        Reply.ok(call.state.collection("reportTypes").filter { it.str("target") == call.param("target") })
    }
    authRoute("POST", "content/report/v1") { call ->
        val typeId = call.param("reportTypeId")?.toLongOrNull() ?: 0L
        if (call.state.find("reportTypes", typeId) == null) return@authRoute Reply.fail(StubServer.CODE_FAIL, "请选择举报理由")
        val targetId = call.param("targetId")?.toLongOrNull() ?: 0L
        if (targetId <= 0L) return@authRoute Reply.fail(StubServer.CODE_FAIL, "举报对象不存在")
        call.state.insert("contentReports", JsonObject().apply {
            addProperty("targetType", call.param("targetType")); addProperty("targetId", targetId)
            addProperty("reportTypeId", typeId); addProperty("content", call.param("content"))
            addProperty("userId", call.userId); addProperty("createTime", now())
        })
        Reply.ok()
    }

    // Follows.
    authRoute("POST", "content/user/fans/v1/follow") { call ->
        val target = call.param("targetId")?.toLongOrNull()?.takeIf { call.state.find("users", it) != null }
            ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "用户不存在")
        if (target == call.userId) return@authRoute Reply.fail(StubServer.CODE_FAIL, "不能关注自己")
        val follows = call.state.collection("follows")
        follows.removeAll { it.get("userId").asLong == call.userId && it.get("targetId").asLong == target }
        when (call.param("status")) {
            "1" -> {
                follows.add(JsonObject().apply { addProperty("userId", call.userId); addProperty("targetId", target); addProperty("createTime", now()) })
                call.state.insert("contentMessages", JsonObject().apply {
                    addProperty("kind", "follow"); addProperty("toUserId", target); addProperty("fromUserId", call.userId)
                })
            }
            "0" -> Unit
            else -> return@authRoute Reply.fail(StubServer.CODE_FAIL, "参数错误")
        }
        Reply.ok()
    }
    for ((path, mine) in listOf("fans/page" to false, "follow/page" to true)) {
        route("GET", "content/user/fans/v1/$path") { call ->
            val target = call.param("targetId")?.toLongOrNull()
            val items = call.state.collection("follows")
                .filter { (if (mine) it.get("userId") else it.get("targetId")).asLong == target }
                .mapNotNull { call.state.contentUser((if (mine) it.get("targetId") else it.get("userId")).asLong, call.userId) }
            Reply.page(items, call.page(), call.pageSize())
        }
    }
    // The user's home info: with its fans, follows and published contents counted.
    route("GET", "content/user/v1/{id}") { call ->
        val id = call.pathParam("id").toLong()
        call.state.contentUser(id, call.userId)?.apply {
            addProperty("fansCount", call.state.collection("follows").count { it.get("targetId").asLong == id })
            addProperty("followCount", call.state.collection("follows").count { it.get("userId").asLong == id })
            addProperty("contentCount", call.state.collection("contents").count { it.get("userId")?.asLong == id })
        }?.let { Reply.ok(it) }
            ?: Reply.fail(StubServer.CODE_FAIL, "用户不存在")
    }

    // Search and topics.
    route("GET", "content/search/v1/user/page") { call ->
        val key = call.param("keyword").orEmpty()
        val items = call.state.collection("users").filter { it.str("nickname").orEmpty().contains(key) }
            .mapNotNull { call.state.contentUser(it.get("id").asLong, call.userId) }
        Reply.page(items, call.page(), call.pageSize())
    }
    route("GET", "content/search/v1/topic/page") { call ->
        val key = call.param("keyword").orEmpty()
        Reply.page(call.state.collection("topics").filter { it.str("name").orEmpty().contains(key) }, call.page(), call.pageSize())
    }
    route("GET", "content/topic/v1/category/list") { call -> Reply.ok(call.state.collection("topicCategories")) }
    route("GET", "content/topic/v1/page") { call ->
        val category = call.param("categoryId")?.toLongOrNull()
        Reply.page(call.state.collection("topics").filter { it.get("categoryId")?.asLong == category }, call.page(), call.pageSize())
    }
    route("GET", "content/topic/v1/{id}") { call ->
        call.state.find("topics", call.pathParam("id").toLong())?.let { Reply.ok(it) }
            ?: Reply.fail(StubServer.CODE_FAIL, "话题不存在")
    }

    // Messages of the signed-in user.
    authRoute("GET", "content/message/v1/like-collect/page") { call ->
        val me = call.userId!!
        val mine = call.state.collection("contents").filter { it.get("userId").asLong == me }
        val items = call.state.collection("contentMarks").filter { m -> m.str("kind") != "commentLike" && mine.any { it.get("id") == m.get("targetId") } }
            .map { m ->
                val content = mine.first { it.get("id") == m.get("targetId") }
                JsonObject().apply {
                    addProperty("type", m.str("kind")); addProperty("status", 1)
                    add("contentId", content.get("id")); add("contentType", content.get("type")); addProperty("targetType", "content")
                    add("targetId", content.get("id")); addProperty("targetUserId", me); add("userId", m.get("userId"))
                    add("content", call.state.contentView(content, me)); add("user", call.state.contentUser(m.get("userId").asLong, me))
                }
            }
        Reply.page(items, call.page(), call.pageSize())
    }
    authRoute("GET", "content/message/v1/at/page") { call ->
        val me = call.userId!!
        val items = call.state.collection("contents").filter { c -> (c.get("atUsers") as? JsonArray)?.any { it.asLong == me } == true }
            .map { c ->
                JsonObject().apply {
                    add("contentId", c.get("id")); add("contentType", c.get("type")); addProperty("targetType", "content")
                    add("targetId", c.get("id")); addProperty("targetUserId", me)
                    add("content", call.state.contentView(c, me)); add("user", call.state.contentUser(c.get("userId").asLong, me))
                }
            }
        Reply.page(items, call.page(), call.pageSize())
    }
    authRoute("GET", "content/message/v1/comment/page") { call ->
        val me = call.userId!!
        val items = call.state.collection("contentMessages").filter { it.str("kind") == "comment" && it.get("toUserId").asLong == me }
            .mapNotNull { m -> call.state.find("comments", m.get("commentId").asLong)?.let { call.state.commentView(it, me) } }
            .reversed()
        Reply.page(items, call.page(), call.pageSize())
    }
    return this
}
