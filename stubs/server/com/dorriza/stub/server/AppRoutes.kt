// Part of the stand-in for the app's backend: the app module's endpoints (banners, modules and
// columns, settings and system parameters, configured web pages, help, feedback, areas, the web pay
// check, tags), working on the collections seeded under the same names in seed.json.
package com.dorriza.stub.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

private fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

private fun StubState.where(name: String, test: (JsonObject) -> Boolean): List<JsonObject> =
    synchronized(this) { collection(name).filter(test) }

/** The JSON object a setting's value holds (a room's settings by name), null when it holds none. */
private fun StubState.settingValues(key: String?): JsonObject? =
    where("settings") { it.str("key") == key }.firstOrNull()?.str("value")
        ?.let { runCatching { JsonParser.parseString(it).asJsonObject }.getOrNull() }

fun StubServer.installAppRoutes(): StubServer {
    // Home: banners by location (and column when given), modules and tab columns.
    route("GET", "app/v1/banner/list") { call ->
        val columnId = call.param("columnId")
        Reply.ok(call.state.where("banners") {
            it.str("location") == call.param("location") && (columnId == null || it.str("columnId") == columnId)
        })
    }
    route("GET", "app/v1/module/list") { call ->
        Reply.ok(call.state.where("modules") { it.str("columnId") == call.param("columnId") })
    }
    route("GET", "app/v1/column/list") { call ->
        Reply.ok(call.state.where("columns") {
            it.str("location") == call.param("location") && (it.str("roleId") ?: call.param("roleId")) == call.param("roleId")
        })
    }

    // Settings, sub-settings, system parameters (by group key, in sort order) and web pages.
    route("GET", "sys/v1/setting") { call ->
        call.state.where("settings") { it.str("key") == call.param("key") }.firstOrNull()
            ?.let { Reply.ok(it) } ?: Reply.fail(StubServer.CODE_FAIL, "设置不存在")
    }
    // A sub-setting is the entry of that name in its setting's JSON value.
    route("GET", "sys/v1/setting/sub") { call ->
        val subKey = call.param("subKey")
        call.state.settingValues(call.param("key"))?.str(subKey.orEmpty())
            ?.let { Reply.ok(JsonObject().apply { addProperty("key", subKey); addProperty("value", it) }) }
            ?: Reply.fail(StubServer.CODE_FAIL, "设置不存在")
    }
    // A group's parameters, each with its value from the setting of the same key where it has one.
    route("GET", "sys/v1/param") { call ->
        val values = call.state.settingValues(call.param("key"))
        Reply.ok(call.state.where("sysParams") { it.str("group") == call.param("key") }.sortedBy { it.get("sort")?.asInt ?: 0 }
            .map { param -> values?.str(param.str("key").orEmpty())?.let { v -> param.deepCopy().apply { addProperty("value", v) } } ?: param })
    }
    route("GET", "sys/v1/page") { call ->
        call.state.where("webPages") { it.str("key") == call.param("key") }.firstOrNull()
            ?.let { Reply.ok(it) } ?: Reply.fail(StubServer.CODE_FAIL, "页面不存在")
    }
    route("GET", "sys/v1/help/list") { call -> Reply.ok(call.state.where("helps") { true }) }

    // Feedback: the content is required; the form is kept as posted.
    route("POST", "sys/v1/feedback") { call ->
        val form = call.json as? JsonObject
        if (form?.str("content").isNullOrBlank()) return@route Reply.fail(StubServer.CODE_FAIL, "请填写反馈内容")
        call.state.insert("feedbacks", form!!.deepCopy().apply { call.userId?.let { addProperty("userId", it) } })
        Reply.ok()
    }

    // Areas under a parent code.
    route("GET", "sys/area/v1/tree") { call ->
        Reply.ok(call.state.where("areas") { (it.str("parentCode") ?: "") == call.param("parentCode").orEmpty() })
    }

    // Web pay check: no payment is ever made here, so every order answers unpaid (status 0).
    route("GET", "pay/notify/v1/query") { call ->
        Reply.ok(mapOf("num" to call.param("num"), "status" to 0))
    }

    // Tags, kept per solution (the first path segment) in "tags"; links to targets in "tagInfos".
    route("GET", "{solution}/tag/list") { call ->
        val solution = call.pathParam("solution")
        val type = call.param("type")
        val tags = call.state.where("tags") { it.str("solution") == solution && (type == null || it.str("type") == type) }
        val roots = tags.filter { it.get("parentId")?.isJsonNull != false }.map { root ->
            root.deepCopy().apply {
                add("tagList", JsonArray().apply {
                    tags.filter { it.get("parentId")?.takeIf { p -> !p.isJsonNull }?.asLong == root.get("id").asLong }.forEach { add(it) }
                })
            }
        }
        Reply.ok(roots)
    }
    route("GET", "{solution}/tag/info/list") { call ->
        val solution = call.pathParam("solution")
        Reply.ok(call.state.where("tagInfos") {
            it.str("solution") == solution && it.str("tagType") == call.param("tagType") &&
                it.str("targetId") == call.param("targetId") && it.str("targetType") == call.param("targetType")
        })
    }
    route("POST", "{solution}/tag") { call ->
        val form = call.json as? JsonObject
        val names = form?.getAsJsonArray("names")?.map { it.asString }?.filter { it.isNotBlank() }.orEmpty()
        if (names.isEmpty()) return@route Reply.fail(StubServer.CODE_FAIL, "标签名不能为空")
        val added = names.map { name ->
            call.state.insert("tags", JsonObject().apply {
                addProperty("solution", call.pathParam("solution"))
                addProperty("name", name)
                addProperty("type", form?.str("type"))
                form?.get("parentId")?.takeIf { !it.isJsonNull }?.let { add("parentId", it) }
            })
        }
        Reply.ok(added.first())
    }
    route("DELETE", "{solution}/tag/{id}") { call ->
        val id = call.pathParam("id").toLongOrNull()
        val removed = synchronized(call.state) {
            call.state.collection("tags").removeAll {
                it.str("solution") == call.pathParam("solution") &&
                    (it.get("id").asLong == id || it.get("parentId")?.takeIf { p -> !p.isJsonNull }?.asLong == id)
            }
        }
        if (removed) Reply.ok() else Reply.fail(StubServer.CODE_FAIL, "标签不存在")
    }
    route("PUT", "{solution}/tag/info") { call ->
        val solution = call.pathParam("solution")
        val tagType = call.param("tagType")
        val targetId = call.param("targetId")
        val targetType = call.param("targetType")
        val ids = (call.json as? JsonObject)?.getAsJsonArray("tagIds")?.map { it.asLong }.orEmpty()
        synchronized(call.state) {
            call.state.collection("tagInfos").removeAll {
                it.str("solution") == solution && it.str("tagType") == tagType && it.str("targetId") == targetId && it.str("targetType") == targetType
            }
        }
        ids.forEach { tagId ->
            call.state.insert("tagInfos", JsonObject().apply {
                addProperty("solution", solution)
                addProperty("tagId", tagId)
                addProperty("tagType", tagType)
                addProperty("targetId", targetId?.toLongOrNull() ?: 0L)
                addProperty("targetType", targetType)
            })
        }
        Reply.ok()
    }
    return this
}
