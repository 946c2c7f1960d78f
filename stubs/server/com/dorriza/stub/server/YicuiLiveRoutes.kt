// Part of the stand-in for the app's backend: the tags an anchor puts on the users of a live room
// (the app's live/tag service) and a record user's hide-tags flag, working on the "liveTags" and
// "liveTagInfos" collections (a tag info puts one user under one tag).
package com.dorriza.stub.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private fun tagNow(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(Date())

private fun JsonObject.tagText(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

private fun JsonObject.tagLong(name: String): Long = get(name)?.takeIf { !it.isJsonNull }?.asLong ?: 0L

private fun StubState.tagInfosOf(tagId: Long): List<JsonObject> =
    collection("liveTagInfos").filter { it.tagLong("tagId") == tagId }

/** The tag with its user count and whether [userId] is under it (isBind 1/0). */
private fun StubState.tagView(tag: JsonObject, userId: Long): JsonObject = tag.deepCopy().apply {
    val infos = tagInfosOf(tag.tagLong("id"))
    addProperty("count", infos.size)
    addProperty("isBind", if (infos.any { it.tagLong("targetId") == userId }) 1 else 0)
}

/** The role's tags, of one type when [type] is given, whose name holds [name]. */
private fun StubState.tagsOf(roleId: Long, type: String?, name: String?): List<JsonObject> =
    collection("liveTags").filter { tag ->
        tag.tagLong("ownerId") == roleId &&
            (type.isNullOrEmpty() || tag.tagText("type") == type) &&
            (name.isNullOrEmpty() || tag.tagText("name").orEmpty().contains(name))
    }

/** Copies a TagForm body (name, type, tagConditionList) onto [tag]. */
private fun JsonObject.applyTagForm(form: JsonObject) {
    form.tagText("name")?.let { addProperty("name", it) }
    form.tagText("type")?.let { addProperty("type", it) }
    add("tagConditionList", form.get("tagConditionList")?.takeIf { it.isJsonArray } ?: JsonArray())
}

fun StubServer.installYicuiLiveRoutes(): StubServer = apply {
    authRoute("POST", "live/tag/v1") { call ->
        val form = call.json as? JsonObject ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "参数错误")
        if (form.tagText("name").isNullOrEmpty()) return@authRoute Reply.fail(StubServer.CODE_FAIL, "标签名称不可为空")
        val tag = JsonObject().apply {
            addProperty("ownerId", form.tagLong("roleId"))
            addProperty("ownerType", "role")
            addProperty("code", StubServer.newId())
            applyTagForm(form)
        }
        call.state.insert("liveTags", tag)
        Reply.ok()
    }

    authRoute("POST", "live/tag/v1/info") { call ->
        val form = call.json as? JsonObject ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "参数错误")
        val userId = form.tagLong("userId")
        val user = call.state.find("users", userId)
        form.getAsJsonArray("tagIds")?.map { it.asLong }?.forEach { tagId ->
            if (call.state.tagInfosOf(tagId).none { it.tagLong("targetId") == userId }) {
                call.state.insert("liveTagInfos", JsonObject().apply {
                    addProperty("tagId", tagId)
                    addProperty("roleId", form.tagLong("roleId"))
                    addProperty("tagType", form.tagText("tagType") ?: "manual")
                    addProperty("targetId", userId)
                    addProperty("targetType", "user")
                    addProperty("status", "on_line")
                    addProperty("createTime", tagNow())
                    add("user", JsonObject().apply {
                        addProperty("id", userId)
                        addProperty("nickname", user?.tagText("nickname") ?: "用户$userId")
                        addProperty("avatar", user?.tagText("avatar").orEmpty())
                    })
                })
            }
        }
        Reply.ok()
    }

    route("GET", "live/tag/v1/list") { call ->
        val roleId = call.param("roleId")?.toLongOrNull() ?: 0L
        val userId = call.param("tagUserId")?.toLongOrNull() ?: 0L
        Reply.ok(call.state.tagsOf(roleId, call.param("type"), call.param("name")).map { call.state.tagView(it, userId) })
    }

    route("GET", "live/tag/v1/page") { call ->
        val roleId = call.param("roleId")?.toLongOrNull() ?: 0L
        val userId = call.param("tagUserId")?.toLongOrNull() ?: 0L
        val tags = call.state.tagsOf(roleId, call.param("type"), call.param("name")).map { call.state.tagView(it, userId) }
        Reply.page(tags, call.param("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1, call.param("pageSize")?.toIntOrNull() ?: 15)
    }

    route("GET", "live/tag/v1/info-page") { call ->
        val infos = call.state.tagInfosOf(call.param("tagId")?.toLongOrNull() ?: 0L)
        Reply.page(infos, call.param("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1, call.param("pageSize")?.toIntOrNull() ?: 15)
    }

    authRoute("DELETE", "live/tag/v1/info/{id}") { call ->
        val removed = call.state.collection("liveTagInfos").removeIf { it.tagLong("id") == call.pathParam("id").toLong() }
        if (removed) Reply.ok() else Reply.fail(StubServer.CODE_FAIL, "用户不在该标签下")
    }

    route("GET", "live/tag/v1/{id}") { call ->
        val tag = call.state.find("liveTags", call.pathParam("id").toLong())
            ?: return@route Reply.fail(StubServer.CODE_FAIL, "标签不存在")
        Reply.ok(call.state.tagView(tag, 0L))
    }

    authRoute("PUT", "live/tag/v1/{id}") { call ->
        val tag = call.state.find("liveTags", call.pathParam("id").toLong())
            ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "标签不存在")
        val form = call.json as? JsonObject ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "参数错误")
        tag.applyTagForm(form)
        Reply.ok()
    }

    authRoute("DELETE", "live/tag/v1/{id}") { call ->
        val id = call.pathParam("id").toLong()
        val tag = call.state.find("liveTags", id) ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "标签不存在")
        call.state.collection("liveTags").remove(tag)
        call.state.collection("liveTagInfos").removeIf { it.tagLong("tagId") == id }
        Reply.ok()
    }

    // whether a record user's tags are shown (tag 1) or hidden (tag 0)
    authRoute("PUT", "live/record/user/v1/{id}/tag") { call ->
        val user = call.state.find("liveRecordUsers", call.pathParam("id").toLong())
            ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "用户不存在")
        user.addProperty("isTag", call.param("tag")?.toIntOrNull() ?: 0)
        Reply.ok()
    }
}
