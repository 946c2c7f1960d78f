// Part of the stand-in for the app's backend: the live module's endpoints (rooms and their
// settings and fans, records (live sessions) with likes and closing stats, the users in a record,
// a record's goods, the IM history (the texts Tencent IM's message callback hands over), comment
// templates, the IM signature (with the user's IM profile), user counts and reports), working on the
// "liveRooms", "liveRecords", "liveRecordUsers", "liveGoods", "liveMessages",
// "liveCommentTemplates", "liveFans", "liveReportTypes" and "liveReports" collections.
// The services declare their create endpoints with the path " ", which Retrofit resolves to the
// service path itself.
package com.dorriza.stub.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private fun liveNow(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(Date())

private fun JsonObject.text(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

private fun JsonObject.long(name: String): Long = get(name)?.takeIf { !it.isJsonNull }?.asLong ?: 0L

private fun JsonObject.int(name: String): Int = get(name)?.takeIf { !it.isJsonNull }?.asInt ?: 0

private fun StubCall.longParam(name: String): Long? = param(name)?.toLongOrNull()

private fun StubCall.livePage(): Int = param("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1

private fun StubCall.livePageSize(): Int = param("pageSize")?.toIntOrNull() ?: 15

/** The app's user info of a seeded user: avatar, name and phone. */
fun StubState.liveUserInfo(userId: Long): JsonObject = JsonObject().apply {
    val user = find("users", userId)
    addProperty("userAvatar", user?.text("avatar").orEmpty())
    addProperty("userName", user?.text("nickname") ?: "用户$userId")
    addProperty("userPhone", user?.text("phone").orEmpty())
}

/** The room with the viewer's follow flag and the owner's user info. */
private fun StubState.roomView(room: JsonObject, viewer: Long?): JsonObject = room.deepCopy().apply {
    val followed = viewer != null && collection("liveFans").any { it.long("roomId") == room.long("id") && it.long("userId") == viewer }
    addProperty("isFollow", if (followed) 1 else 0)
    add("userInfo", liveUserInfo(room.long("userId")))
}

/** Counts that change while a record runs (online and total viewers, goods, comments not deleted). */
private fun StubState.recordView(record: JsonObject, viewer: Long?): JsonObject = record.deepCopy().apply {
    val id = record.long("id")
    val users = collection("liveRecordUsers").filter { it.long("recordId") == id }
    addProperty("onlineNum", users.count { it.text("status") == "on_line" })
    addProperty("onlineCount", users.count { it.text("status") == "on_line" })
    addProperty("totalNum", users.size)
    addProperty("goodsCount", collection("liveGoods").count { it.long("recordId") == id })
    addProperty("commentCount", collection("liveMessages").count { it.long("recordId") == id && it.int("isEnable") != 0 })
    find("liveRooms", record.long("roomId"))?.let { add("liveRoom", roomView(it, viewer)) }
    // the viewer's own place in the record, once entered
    users.firstOrNull { it.long("userId") == viewer }?.let { add("liveRecordUser", recordUserView(it)) }
    add("liveRoomAnchor", JsonObject().apply {
        addProperty("roleId", record.long("targetId"))
        addProperty("userId", record.long("userId"))
        addProperty("roomId", record.long("roomId"))
        addProperty("nickname", liveUserInfo(record.long("userId")).text("userName"))
        addProperty("role", "anchor")
    })
}

/** The play and push addresses of a room's stream. */
private fun liveAddresses(roomId: Long, streamKey: String): JsonObject = JsonObject().apply {
    addProperty("roomId", roomId)
    addProperty("rtmpPushUrl", "rtmp://127.0.0.1/live/$streamKey")
    addProperty("rtmpPlayUrl", "rtmp://127.0.0.1/live/$streamKey")
    addProperty("flvPlayUrl", "http://127.0.0.1/live/$streamKey.flv")
    addProperty("hlsPlayUrl", "http://127.0.0.1/live/$streamKey.m3u8")
}

private fun StubState.recordUserView(user: JsonObject): JsonObject = user.deepCopy().apply {
    add("userInfo", liveUserInfo(user.long("userId")))
    add("tagList", JsonArray().apply { user.text("role")?.let { role -> if (role == "anchor") add("主播") else if (role == "assistant") add("助手") } })
}

/** The room settings as the save request names them, and the names they are kept and read under. */
private val roomSettingNames = mapOf(
    "liveShare" to "live_share", "isQuickBuyAddress" to "is_qbuy_address", "quickByStatus" to "live_quick_good",
    "liveCustomer" to "live_customer", "userAvatarStatus" to "live_user_avatar", "userLikeStatus" to "live_user_like",
    "userJoinStatus" to "live_user_join", "usernameEncryption" to "live_username_encryption",
    "liveSubscription" to "live_subscription",
)

/**
 * Saves a room's settings where the app's "/sys/..." requests read them: the "live.room_<id>"
 * setting, whose value is the JSON map of all its settings.
 */
private fun StubState.saveRoomSettings(roomId: Long, changed: JsonObject) {
    val key = "live.room_$roomId"
    val setting = collection("settings").firstOrNull { it.text("key") == key }
        ?: insert("settings", JsonObject().apply { addProperty("key", key); addProperty("name", "直播间设置") })
    val values = JsonParser.parseString(setting.text("value") ?: "{}").asJsonObject
    changed.entrySet().forEach { (name, value) ->
        values.addProperty(roomSettingNames[name] ?: name, if (value.isJsonPrimitive) value.asString else value.toString())
    }
    setting.addProperty("value", values.toString())
}

fun StubServer.installLiveRoutes(): StubServer {
    // rooms
    authRoute("GET", "live/room/v1/detail") { call ->
        val room = call.state.collection("liveRooms").firstOrNull { it.long("userId") == call.userId }
            ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "还没有直播间")
        Reply.ok(call.state.roomView(room, call.userId))
    }
    authRoute("GET", "live/room/v1/anchor") { call ->
        val room = call.state.collection("liveRooms").firstOrNull { it.long("userId") == call.userId }
            ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "不是主播")
        Reply.ok(JsonObject().apply {
            addProperty("roleId", room.long("targetId"))
            addProperty("userId", call.userId)
            addProperty("roomId", room.long("id"))
            addProperty("nickname", call.state.liveUserInfo(call.userId!!).text("userName"))
            addProperty("role", "anchor")
            addProperty("isEnable", 1)
        })
    }
    // settingId names the room's "live.room_<id>" setting record
    authRoute("PUT", "live/room/v1/setting") { call ->
        val roomId = call.state.find("settings", call.longParam("settingId") ?: 0L)?.text("key")?.removePrefix("live.room_")
        val room = roomId?.toLongOrNull()?.let { call.state.find("liveRooms", it) }
            ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "直播间不存在")
        val settings = call.json as? JsonObject ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "缺少设置")
        val saved = room.getAsJsonObject("settings") ?: JsonObject().also { room.add("settings", it) }
        settings.entrySet().forEach { (key, value) -> saved.add(key, value) }
        call.state.saveRoomSettings(room.long("id"), settings)
        Reply.ok()
    }
    authRoute("POST", "live/room/fans/v1") { call ->
        val roomId = call.longParam("roomId") ?: 0L
        if (call.state.find("liveRooms", roomId) == null) return@authRoute Reply.fail(StubServer.CODE_FAIL, "直播间不存在")
        val fans = call.state.collection("liveFans")
        if (fans.none { it.long("roomId") == roomId && it.long("userId") == call.userId }) {
            call.state.insert("liveFans", JsonObject().apply { addProperty("roomId", roomId); addProperty("userId", call.userId) })
        }
        Reply.ok()
    }
    authRoute("DELETE", "live/room/fans/v1") { call ->
        val roomId = call.longParam("roomId") ?: 0L
        call.state.collection("liveFans").removeAll { it.long("roomId") == roomId && it.long("userId") == call.userId }
        Reply.ok()
    }

    // records
    route("GET", "live/record/v1/page") { call ->
        val status = call.param("status")
        val records = call.state.collection("liveRecords")
            .filter { status.isNullOrEmpty() || it.text("status") == status }
            .sortedByDescending { it.long("id") }
            .map { call.state.recordView(it, call.userId) }
        Reply.page(records, call.livePage(), call.livePageSize())
    }
    route("GET", "live/record/v1/detail") { call ->
        val id = call.longParam("id")
        val roomId = call.longParam("roomId")
        val record = if (id != null && id != 0L) {
            call.state.find("liveRecords", id)
        } else {
            call.state.collection("liveRecords").filter { it.long("roomId") == roomId }.maxByOrNull { it.long("id") }
        } ?: return@route Reply.fail(StubServer.CODE_FAIL, "直播不存在")
        Reply.ok(call.state.recordView(record, call.userId))
    }
    authRoute("POST", "live/record/v1") { call ->
        val room = call.state.find("liveRooms", call.longParam("roomId") ?: 0L)
            ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "直播间不存在")
        if (room.long("userId") != call.userId) return@authRoute Reply.fail(StubServer.CODE_FAIL, "不是该直播间的主播")
        if (room.text("name").isNullOrEmpty() || room.text("cover").isNullOrEmpty()) {
            return@authRoute Reply.fail(StubServer.CODE_FAIL, "请先设置直播标题和封面")
        }
        // A room has one running record at a time: an open one is ended before the new one starts.
        call.state.collection("liveRecords").filter { it.long("roomId") == room.long("id") && it.text("status") == "living" }
            .forEach { it.addProperty("status", "end") }
        val streamKey = StubServer.newId()
        val record = call.state.insert("liveRecords", JsonObject().apply {
            addProperty("roomId", room.long("id"))
            addProperty("userId", call.userId)
            addProperty("targetId", room.long("targetId"))
            addProperty("targetType", room.text("targetType") ?: "role")
            addProperty("status", "living")
            addProperty("line", call.param("line") ?: "tencent")
            addProperty("streamKey", streamKey)
            addProperty("groupId", "live_${room.long("id")}_$streamKey")
            addProperty("startTime", liveNow())
            addProperty("startMillis", System.currentTimeMillis())
            addProperty("likeCount", 0)
            addProperty("orderCount", 0)
            addProperty("orderAmount", 0.0)
            add("live", liveAddresses(room.long("id"), streamKey))
        })
        call.state.insert("liveRecordUsers", JsonObject().apply {
            addProperty("recordId", record.long("id"))
            addProperty("userId", call.userId)
            addProperty("role", "anchor")
            addProperty("status", "on_line")
            addProperty("enterCount", 1)
            addProperty("isMute", 0)
            addProperty("enterTime", liveNow())
        })
        Reply.ok(call.state.recordView(record, call.userId))
    }
    route("POST", "live/record/v1/{id}/like-count") { call ->
        val record = call.state.find("liveRecords", call.pathParam("id").toLong())
            ?: return@route Reply.fail(StubServer.CODE_FAIL, "直播不存在")
        record.addProperty("likeCount", record.int("likeCount") + (call.param("likeCount")?.toIntOrNull() ?: 0))
        Reply.ok(record.int("likeCount"))
    }
    route("GET", "live/record/v1/{id}/like-count") { call ->
        val record = call.state.find("liveRecords", call.pathParam("id").toLong())
            ?: return@route Reply.fail(StubServer.CODE_FAIL, "直播不存在")
        Reply.ok(record.int("likeCount"))
    }
    authRoute("DELETE", "live/record/v1/{id}/close") { call ->
        val record = call.state.find("liveRecords", call.pathParam("id").toLong())
            ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "直播不存在")
        if (record.long("userId") != call.userId) return@authRoute Reply.fail(StubServer.CODE_FAIL, "不是该直播的主播")
        if (record.text("status") != "end") {
            record.addProperty("status", "end")
            record.addProperty("endTime", liveNow())
            record.addProperty("duration", (System.currentTimeMillis() - record.long("startMillis")) / 1000)
            call.state.collection("liveRecordUsers").filter { it.long("recordId") == record.long("id") }
                .forEach { it.addProperty("status", "off_line") }
        }
        Reply.ok(call.state.recordView(record, call.userId))
    }

    // the users of a record
    // a viewer without a token watches as a visitor: the record, with no entry of its own
    route("POST", "live/record/user/v1") { call ->
        val record = call.state.find("liveRecords", call.longParam("recordId") ?: 0L)
            ?: return@route Reply.fail(StubServer.CODE_FAIL, "直播不存在")
        if (call.userId == null) return@route Reply.ok(call.state.recordView(record, null))
        val users = call.state.collection("liveRecordUsers")
        val user = users.firstOrNull { it.long("recordId") == record.long("id") && it.long("userId") == call.userId }
            ?: call.state.insert("liveRecordUsers", JsonObject().apply {
                addProperty("recordId", record.long("id"))
                addProperty("userId", call.userId)
                addProperty("role", "audience")
                addProperty("isMute", 0)
                addProperty("enterCount", 0)
            })
        if (user.text("status") == "kick_out") return@route Reply.fail(StubServer.CODE_FAIL, "你已被踢出直播间")
        user.addProperty("status", "on_line")
        user.addProperty("enterCount", user.int("enterCount") + 1)
        user.addProperty("enterTime", liveNow())
        Reply.ok(call.state.recordView(record, call.userId).apply {
            add("liveRecordUser", call.state.recordUserView(user))
            add("userInfo", call.state.liveUserInfo(call.userId!!))
        })
    }
    authRoute("PUT", "live/record/user/v1/leave") { call ->
        val recordId = call.longParam("recordId") ?: 0L
        val user = call.state.collection("liveRecordUsers").firstOrNull { it.long("recordId") == recordId && it.long("userId") == call.userId }
            ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "不在直播间")
        if (user.text("status") == "on_line") user.addProperty("status", "off_line")
        user.addProperty("leaveTime", liveNow())
        val record = call.state.find("liveRecords", recordId) ?: return@authRoute Reply.ok()
        Reply.ok(call.state.recordView(record, call.userId))
    }
    route("GET", "live/record/user/v1/page") { call ->
        val recordId = call.longParam("recordId") ?: 0L
        val users = call.state.collection("liveRecordUsers").filter { it.long("recordId") == recordId }
            .map { call.state.recordUserView(it) }
        Reply.page(users, call.livePage(), call.livePageSize())
    }
    route("GET", "live/record/user/v1/detail") { call ->
        val recordId = call.longParam("recordId") ?: 0L
        val userId = call.longParam("userId") ?: 0L
        val user = call.state.collection("liveRecordUsers").firstOrNull { it.long("recordId") == recordId && it.long("userId") == userId }
            ?: return@route Reply.fail(StubServer.CODE_FAIL, "用户不在直播间")
        Reply.ok(call.state.recordUserView(user))
    }
    authRoute("PUT", "live/record/user/v1/{id}/status") { call ->
        val user = call.state.find("liveRecordUsers", call.pathParam("id").toLong()) ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "用户不存在")
        user.addProperty("status", call.param("status") ?: "off_line")
        Reply.ok()
    }
    authRoute("PUT", "live/record/user/v1/{id}/role") { call ->
        val user = call.state.find("liveRecordUsers", call.pathParam("id").toLong()) ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "用户不存在")
        user.addProperty("role", call.param("userRole") ?: "audience")
        Reply.ok()
    }
    authRoute("PUT", "live/record/user/v1/{id}/mute") { call ->
        val user = call.state.find("liveRecordUsers", call.pathParam("id").toLong()) ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "用户不存在")
        user.addProperty("isMute", call.param("isMute")?.toIntOrNull() ?: 0)
        Reply.ok()
    }

    // a record's goods
    route("GET", "live/record/goods/v1/page") { call ->
        val recordId = call.longParam("recordId") ?: 0L
        val goods = call.state.collection("liveGoods").filter { it.long("recordId") == recordId }
            .sortedWith(compareByDescending<JsonObject> { it.int("isExplain") }.thenBy { it.long("id") })
        Reply.page(goods, call.livePage(), call.livePageSize())
    }
    route("GET", "live/record/goods/v1/{id}/detail") { call ->
        Reply.ok(call.state.find("liveGoods", call.pathParam("id").toLong()) ?: return@route Reply.fail(StubServer.CODE_FAIL, "商品不存在"))
    }
    route("GET", "live/record/goods/v1/has-goods") { call ->
        val recordId = call.longParam("recordId") ?: 0L
        Reply.ok(call.state.collection("liveGoods").filter { it.long("recordId") == recordId }.joinToString(",") { it.long("goodsId").toString() })
    }
    authRoute("POST", "live/record/goods/v1") { call ->
        val recordId = call.longParam("recordId") ?: 0L
        if (call.state.find("liveRecords", recordId) == null) return@authRoute Reply.fail(StubServer.CODE_FAIL, "直播不存在")
        val forms = call.json as? JsonArray ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "请选择商品")
        val goods = call.state.collection("liveGoods")
        forms.map { it.asJsonObject }.forEach { form ->
            // Goods already on the record are kept once.
            if (goods.none { it.long("recordId") == recordId && it.long("goodsId") == form.long("goodsId") }) {
                call.state.insert("liveGoods", form.deepCopy().apply {
                    addProperty("recordId", recordId)
                    addProperty("isEnable", 1)
                    addProperty("isSell", 0)
                    addProperty("isExplain", 0)
                    addProperty("sales", 0)
                })
            }
        }
        Reply.ok()
    }
    authRoute("PUT", "live/record/goods/v1/{id}/enable") { call ->
        val item = call.state.find("liveGoods", call.pathParam("id").toLong()) ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "商品不存在")
        item.addProperty("isEnable", call.param("enable")?.toIntOrNull() ?: 0)
        Reply.ok()
    }
    authRoute("PUT", "live/record/goods/v1/{id}/sell") { call ->
        val item = call.state.find("liveGoods", call.pathParam("id").toLong()) ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "商品不存在")
        val sell = call.param("sell")?.toIntOrNull() ?: 0
        // One goods is explained at a time in a record.
        if (sell == 1) {
            call.state.collection("liveGoods").filter { it.long("recordId") == item.long("recordId") }.forEach { it.addProperty("isExplain", 0) }
        }
        item.addProperty("isExplain", sell)
        item.addProperty("isSell", sell)
        Reply.ok()
    }

    // the IM history of a record: Tencent IM hands each group message to the backend (its message
    // callback), which keeps a live room's texts as its record's comments
    V2TIMManager.setGroupMessageCallback { message ->
        val record = state.collection("liveRecords").firstOrNull { it.text("groupId") == message.groupID }
        if (record != null && message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) state.insert("liveMessages", JsonObject().apply {
            addProperty("recordId", record.long("id"))
            addProperty("msgSeq", message.seq)
            addProperty("userId", message.sender.toLongOrNull())
            addProperty("nickname", message.nickName)
            addProperty("avatar", message.faceUrl)
            addProperty("content", message.textElem.text)
            addProperty("isEnable", 1)
        })
    }
    route("GET", "live/record/im/v1/page") { call ->
        val recordId = call.longParam("recordId") ?: 0L
        val messages = call.state.collection("liveMessages").filter { it.long("recordId") == recordId && it.int("isEnable") != 0 }
            .sortedBy { it.int("msgSeq") }
        Reply.ok(if (call.param("sort") == "desc") messages.reversed() else messages)
    }
    authRoute("DELETE", "live/record/im/v1/msg") { call ->
        val recordId = call.longParam("recordId") ?: 0L
        val msgSeq = call.param("msgSeq")?.toIntOrNull() ?: 0
        val message = call.state.collection("liveMessages").firstOrNull { it.long("recordId") == recordId && it.int("msgSeq") == msgSeq }
            ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "消息不存在")
        message.addProperty("isEnable", 0)
        Reply.ok()
    }

    // comment templates (quick phrases) of a room
    route("GET", "live/comment/template/v1/list") { call ->
        val roomId = call.longParam("roomId") ?: 0L
        val content = call.param("content").orEmpty()
        Reply.ok(call.state.collection("liveCommentTemplates").filter { it.long("roomId") == roomId && it.text("content").orEmpty().contains(content) })
    }
    authRoute("POST", "live/comment/template/v1") { call ->
        val form = call.json as? JsonObject ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "缺少内容")
        if (form.text("content").isNullOrBlank()) return@authRoute Reply.fail(StubServer.CODE_FAIL, "请输入内容")
        Reply.ok(call.state.insert("liveCommentTemplates", JsonObject().apply {
            addProperty("roomId", form.long("roomId"))
            addProperty("content", form.text("content"))
        }))
    }
    authRoute("DELETE", "live/comment/template/v1/{id}") { call ->
        val removed = call.state.collection("liveCommentTemplates").removeAll { it.long("id") == call.pathParam("id").toLong() }
        if (removed) Reply.ok() else Reply.fail(StubServer.CODE_FAIL, "模板不存在")
    }

    // the push signature, user counts and reports
    authRoute("GET", "live/params/v1/userSig") { call ->
        // the user's IM account gets the profile its messages carry (Tencent's account import)
        val user = call.state.liveUserInfo(call.userId!!)
        V2TIMManager.importAccount(call.userId.toString(), user.text("userName"), user.text("userAvatar"))
        // A Tencent IM UserSig is a signed ticket computed from the SDKAppID, the user id, an
        // expiry time and the app's secret key. This stub returns an unsigned string made of the
        // user id and a fresh id instead, so the value it gives carries no expiry and no
        // signature.
        Reply.ok("sig_${call.userId}_${StubServer.newId()}")
    }
    route("GET", "live/statistics/v1/user-count") { call ->
        val recordId = call.longParam("recordId") ?: 0L
        val users = call.state.collection("liveRecordUsers").filter { it.long("recordId") == recordId }
        Reply.ok(listOf(
            mapOf("title" to "在线", "value" to users.count { it.text("status") == "on_line" }.toString()),
            mapOf("title" to "禁言", "value" to users.count { it.int("isMute") == 1 }.toString()),
            mapOf("title" to "踢出", "value" to users.count { it.text("status") == "kick_out" }.toString()),
        ))
    }
    route("GET", "live/report/v1/type/list") { call ->
        Reply.ok(call.state.collection("liveReportTypes").filter { it.text("targetType") == call.param("targetType") })
    }
    authRoute("POST", "live/report/v1") { call ->
        val form = call.json as? JsonObject ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "缺少举报内容")
        if (call.state.find("liveReportTypes", form.long("reportTypeId")) == null) {
            return@authRoute Reply.fail(StubServer.CODE_FAIL, "请选择举报理由")
        }
        Reply.ok(call.state.insert("liveReports", form.deepCopy().apply { addProperty("userId", call.userId) }))
    }
    return this
}
