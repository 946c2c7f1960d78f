// Part of the stand-in for the app's backend: the user module's endpoints (SMS codes, the logins,
// passwords, user info, block list, QR login confirmation), working on the "users" collection.
package com.dorriza.stub.server

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.text.SimpleDateFormat
import java.util.Date
import java.security.MessageDigest
import java.util.Base64
import kotlin.random.Random

private fun md5(text: String): String =
    MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

private fun StubState.userByPhone(phone: String?): JsonObject? =
    collection("users").firstOrNull { it.get("phone")?.asString == phone }

/** The user as the app reads it (BaseUser): everything but the password. */
private fun JsonObject.public(): JsonObject = deepCopy().apply { remove("password") }

private fun loginReply(call: StubCall, user: JsonObject?): Reply =
    if (user == null) Reply.fail(StubServer.CODE_FAIL, "用户不存在")
    else Reply.login(call.state, user.get("id").asLong, user.public())

fun StubServer.installUserRoutes(): StubServer {
    // SMS codes: one live code per phone and type, kept in "smsCodes" (tests may read it there).
    route("POST", "sms/v1/send") { call ->
        val phone = call.param("phone")
        val type = call.param("type")
        if (phone.isNullOrEmpty() || type.isNullOrEmpty()) return@route Reply.fail(StubServer.CODE_FAIL, "手机号不能为空")
        val codes = call.state.collection("smsCodes")
        codes.removeAll { it.get("phone").asString == phone && it.get("type").asString == type }
        call.state.insert("smsCodes", JsonObject().apply {
            addProperty("phone", phone)
            addProperty("type", type)
            addProperty("code", "%06d".format(Random.nextInt(1_000_000)))
        })
        // the app reads a success's data as non-null
        Reply.ok(true)
    }
    route("POST", "sms/v1/valid") { call ->
        val ok = call.state.collection("smsCodes").any {
            it.get("phone").asString == call.param("phone") && it.get("type").asString == call.param("type") &&
                it.get("code").asString == call.param("code")
        }
        if (ok) Reply.ok(true) else Reply.fail(StubServer.CODE_FAIL, "验证码错误")
    }

    // Logins: each answers the user and a new token.
    route("POST", "login/v1/sms") { call ->
        val phone = call.param("phone").orEmpty()
        val user = call.state.userByPhone(phone) ?: call.state.insert("users", JsonObject().apply {
            addProperty("phone", phone)
            addProperty("countryCode", call.param("countryCode") ?: "+86")
            addProperty("nickname", "用户" + phone.takeLast(4))
            addProperty("createTime", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(Date()))
        })
        loginReply(call, user)
    }
    route("POST", "login/v1/pwd") { call ->
        val user = call.state.userByPhone(call.param("phone"))
        val stored = user?.get("password")?.asString
        if (stored == null || md5(stored) != call.param("password")) Reply.fail(StubServer.CODE_FAIL, "账号或密码错误")
        else loginReply(call, user)
    }
    route("POST", "login/v1/mail") { call ->
        val user = call.state.collection("users").firstOrNull { it.get("mail")?.asString == call.param("mail") }
        val stored = user?.get("password")?.asString
        if (stored == null || md5(stored) != call.param("password")) Reply.fail(StubServer.CODE_FAIL, "账号或密码错误")
        else loginReply(call, user)
    }
    route("POST", "login/v1/token") { call ->
        val id = call.param("token")?.let { call.state.userIdOf(it) }
        if (id == null) Reply.fail(StubServer.CODE_UNLOGIN, "登录已失效") else loginReply(call, call.state.find("users", id))
    }
    // One-click sign-in (Umeng verify stand-in): the token names the number the stand-in verified.
    route("POST", "login/v1/phone/um") { call -> loginReply(call, call.state.userByPhone(call.param("token"))) }
    route("POST", "login/v1/phone/jpush") { call -> loginReply(call, call.state.userByPhone(call.param("token"))) }

    // Passwords: reset carries the new password Base64-encoded; change carries both as typed.
    route("POST", "user/v1/password/reset") { call ->
        val user = call.state.userByPhone(call.param("phone")) ?: return@route Reply.fail(StubServer.CODE_FAIL, "用户不存在")
        val password = String(Base64.getDecoder().decode(call.param("password").orEmpty()), Charsets.UTF_8)
        user.addProperty("password", password)
        // the app reads a success's data as non-null
        Reply.ok(true)
    }
    authRoute("POST", "user/v1/password/change") { call ->
        val user = call.state.find("users", call.userId!!)!!
        if (user.get("password")?.asString != call.param("oldPassword")) return@authRoute Reply.fail(StubServer.CODE_FAIL, "原密码错误")
        user.addProperty("password", call.param("password"))
        Reply.ok()
    }
    // Sign-out answers a token for the next token login of the same user (AuthorRepo.logout keeps it).
    authRoute("POST", "user/v1/logout") { call -> Reply.ok(call.state.issueToken(call.userId!!)) }

    // User info: the signed-in user, any user by id, and edits of the signed-in user (JSON body).
    val self: (StubCall) -> Reply = { call -> Reply.ok(call.state.find("users", call.userId!!)?.public()) }
    authRoute("GET", "user/v1", self)
    // A token of the signed-in user, for the back-office switch login (sys/auth/switch-login),
    // ahead of user/v1/{id}, which would take its path.
    authRoute("GET", "user/v1/cms-token") { call -> Reply.ok(call.state.issueToken(call.userId!!)) }
    authRoute("GET", "user/v1/{id}") { call ->
        val user = call.pathParam("id").toLongOrNull()?.let { call.state.find("users", it) }
        if (user == null) Reply.fail(StubServer.CODE_FAIL, "用户不存在") else Reply.ok(user.public())
    }
    val edit: (StubCall) -> Reply = { call ->
        val user = call.state.find("users", call.userId!!)!!
        call.json?.asJsonObject?.entrySet()?.forEach { (key, value) ->
            // dates come as milliseconds and are kept in the format the app reads
            val kept = if (key == "birthday" && value.isJsonPrimitive && value.asJsonPrimitive.isNumber)
                JsonPrimitive(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(Date(value.asLong))) else value
            if (key != "id" && key != "password" && key != "phone") user.add(key, kept)
        }
        Reply.ok()
    }
    authRoute("PUT", "user/v1", edit)
    // 1 when one of the user's back-office accounts belongs to a shop role, else 0.
    authRoute("GET", "user/shop/v1/check") { call ->
        val shop = call.state.collection("sysUsers").filter { it.get("userId")?.asLong == call.userId }
            .mapNotNull { call.state.find("roles", it.get("roleId").asLong) }
            .any { it.get("type")?.asString == "shop" }
        Reply.ok(if (shop) 1 else 0)
    }

    // Block list of the signed-in user: "blocks" rows hold userId (owner) and targetId.
    authRoute("POST", "user/block/v1/add") { call ->
        val target = call.param("userId")?.toLongOrNull() ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "缺少 userId")
        val blocks = call.state.collection("blocks")
        if (blocks.none { it.get("userId").asLong == call.userId && it.get("targetId").asLong == target }) {
            val user = call.state.find("users", target)
            call.state.insert("blocks", JsonObject().apply {
                addProperty("userId", call.userId)
                addProperty("targetId", target)
                addProperty("nickname", user?.get("nickname")?.asString)
                addProperty("avatar", user?.get("avatar")?.asString)
            })
        }
        Reply.ok()
    }
    authRoute("DELETE", "user/block/v1/remove") { call ->
        val target = call.param("userId")?.toLongOrNull()
        val removed = call.state.collection("blocks").removeAll { it.get("userId").asLong == call.userId && it.get("targetId").asLong == target }
        if (removed) Reply.ok() else Reply.fail(StubServer.CODE_FAIL, "未屏蔽该用户")
    }
    authRoute("GET", "user/block/v1/page") { call ->
        val mine = call.state.collection("blocks").filter { it.get("userId").asLong == call.userId }
        Reply.page(mine, call.param("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1, call.param("pageSize")?.toIntOrNull() ?: 10)
    }
    authRoute("GET", "user/block/v1/user/id/list") { call ->
        Reply.ok(call.state.collection("blocks").filter { it.get("userId").asLong == call.userId }.map { it.get("targetId").asLong })
    }

    // QR login: a code shown by another device ("qrCodes", seeded) is confirmed by the signed-in user.
    authRoute("POST", "qrcode/v1/confirm") { call ->
        val qr = call.state.collection("qrCodes").firstOrNull { it.get("code")?.asString == call.param("code") }
        when {
            qr == null -> Reply.fail(StubServer.CODE_FAIL, "二维码无效")
            qr.has("userId") -> Reply.fail(StubServer.CODE_FAIL, "二维码已使用")
            else -> { qr.addProperty("userId", call.userId); Reply.ok() }
        }
    }

    // Addresses of the signed-in user ("userAddresses"); a saved address becomes the default.
    authRoute("GET", "user/address/v1/default") { call ->
        call.state.collection("userAddresses").lastOrNull { it.get("userId").asLong == call.userId && it.get("isDefault")?.asInt == 1 }
            ?.let { Reply.ok(it) } ?: Reply.fail(StubServer.CODE_FAIL, "没有默认地址")
    }
    authRoute("POST", "user/address/v1") { call ->
        val form = call.json as? JsonObject ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "参数错误")
        call.state.collection("userAddresses").filter { it.get("userId").asLong == call.userId }.forEach { it.addProperty("isDefault", 0) }
        Reply.ok(call.state.insert("userAddresses", form.deepCopy().apply { addProperty("userId", call.userId); addProperty("isDefault", 1) }))
    }
    authRoute("PUT", "user/address/v1/{id}") { call ->
        val form = call.json as? JsonObject ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "参数错误")
        val address = call.state.find("userAddresses", call.pathParam("id").toLongOrNull() ?: 0L)
            ?.takeIf { it.get("userId").asLong == call.userId } ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "地址不存在")
        form.entrySet().forEach { (key, value) -> if (key != "id" && key != "userId") address.add(key, value) }
        Reply.ok(address)
    }
    return this
}
