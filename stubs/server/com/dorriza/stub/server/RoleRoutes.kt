// Part of the stand-in for the app's backend: the role module's endpoints (back-office accounts of
// a user, one per role: their logins and passwords, creating and joining roles, role tokens),
// working on the "roles", "sysUsers" and "roleInvites" collections.
package com.dorriza.stub.server

import com.google.gson.JsonObject
import java.security.MessageDigest
import java.util.Base64

private fun roleMd5(text: String): String =
    MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

/** The back-office user as the app reads it (SysUser): no password, its role embedded. */
private fun StubState.sysUserOut(sysUser: JsonObject): JsonObject = sysUser.deepCopy().apply {
    remove("password")
    find("roles", get("roleId").asLong)?.let { add("role", it.deepCopy()) }
}

private fun StubState.sysUsersOf(userId: Long): List<JsonObject> =
    collection("sysUsers").filter { it.get("userId")?.asLong == userId }

/** Logs [sysUser] in: a token for its user, and it becomes that user's current back-office user. */
private fun sysLogin(call: StubCall, sysUser: JsonObject?): Reply {
    if (sysUser == null) return Reply.fail(StubServer.CODE_FAIL, "账号不存在")
    val userId = sysUser.get("userId").asLong
    call.state.collection("sysLogins").removeAll { it.get("userId").asLong == userId }
    call.state.collection("sysLogins").add(JsonObject().apply {
        addProperty("userId", userId)
        addProperty("sysUserId", sysUser.get("id").asLong)
    })
    return Reply.login(call.state, userId, call.state.sysUserOut(sysUser))
}

private fun StubState.currentSysUser(userId: Long): JsonObject? =
    collection("sysLogins").firstOrNull { it.get("userId").asLong == userId }
        ?.let { find("sysUsers", it.get("sysUserId").asLong) }

private fun StubState.newSysUser(userId: Long, role: JsonObject, nickname: String?): JsonObject {
    val user = find("users", userId)
    return insert("sysUsers", JsonObject().apply {
        addProperty("userId", userId)
        addProperty("roleId", role.get("id").asLong)
        addProperty("username", user?.get("phone")?.asString ?: "")
        addProperty("phone", user?.get("phone")?.asString ?: "")
        addProperty("nickname", nickname ?: user?.get("nickname")?.asString ?: "")
        addProperty("avatar", user?.get("avatar")?.asString ?: "")
        addProperty("unreadCount", 0)
    })
}

fun StubServer.installRoleRoutes(): StubServer {
    // Logins of a back-office account: by account and password (the MD5 of the password), by
    // phone after the app has checked the SMS code, by the user's own token, by a role token.
    route("POST", "sys/auth/login") { call ->
        val account = call.param("username")
        val sysUser = call.state.collection("sysUsers").firstOrNull {
            it.get("username")?.asString == account || it.get("phone")?.asString == account
        }
        val stored = sysUser?.get("password")?.asString
        if (stored == null || roleMd5(stored) != call.param("password")) Reply.fail(StubServer.CODE_FAIL, "账号或密码错误")
        else sysLogin(call, sysUser)
    }
    route("POST", "sys/auth/sms") { call ->
        sysLogin(call, call.state.collection("sysUsers").firstOrNull { it.get("phone")?.asString == call.param("phone") })
    }
    route("POST", "sys/auth/switch-login") { call ->
        val userId = call.param("token")?.let { call.state.userIdOf(it) }
            ?: return@route Reply.fail(StubServer.CODE_UNLOGIN, "登录已失效")
        sysLogin(call, call.state.currentSysUser(userId) ?: call.state.sysUsersOf(userId).firstOrNull())
    }
    route("POST", "sys/auth/login/token") { call ->
        val grant = call.state.collection("roleTokens").firstOrNull { it.get("token").asString == call.param("token") }
            ?: return@route Reply.fail(StubServer.CODE_FAIL, "身份凭证无效")
        call.state.collection("roleTokens").remove(grant)
        sysLogin(call, call.state.find("sysUsers", grant.get("sysUserId").asLong))
    }

    // Passwords of the back-office account.
    route("POST", "sys/user/password/reset") { call ->
        val sysUser = call.state.collection("sysUsers").firstOrNull { it.get("phone")?.asString == call.param("phone") }
            ?: return@route Reply.fail(StubServer.CODE_FAIL, "账号不存在")
        val password = call.param("password").orEmpty()
        if (password.isEmpty()) return@route Reply.fail(StubServer.CODE_FAIL, "密码不能为空")
        sysUser.addProperty("password", String(Base64.getDecoder().decode(password), Charsets.UTF_8))
        Reply.ok()
    }
    authRoute("POST", "sys/user/password/change") { call ->
        val sysUser = call.state.currentSysUser(call.userId!!)
            ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "账号不存在")
        if (sysUser.get("password")?.asString != call.param("oldPassword")) return@authRoute Reply.fail(StubServer.CODE_FAIL, "旧密码错误")
        sysUser.addProperty("password", call.param("newPassword").orEmpty())
        Reply.ok()
    }
    route("GET", "sys/user/{id}") { call ->
        val sysUser = call.pathParam("id").toLongOrNull()?.let { call.state.find("sysUsers", it) }
            ?: return@route Reply.fail(StubServer.CODE_FAIL, "账号不存在")
        Reply.ok(call.state.sysUserOut(sysUser))
    }

    // Roles: the ones the user is invited to, joining them, creating one.
    authRoute("GET", "role/v1/invited/list") { call ->
        val invites = call.state.collection("roleInvites").filter { it.get("userId").asLong == call.userId }
        Reply.ok(invites.mapNotNull { call.state.find("roles", it.get("roleId").asLong) })
    }
    authRoute("POST", "role/v1/join") { call ->
        // each id comes as its own roleIds field
        val roleIds = call.body.split("&").map { it.split("=", limit = 2) }
            .filter { it[0] == "roleIds" }.mapNotNull { it.getOrNull(1)?.toLongOrNull() }
        val invites = call.state.collection("roleInvites")
        val mine = roleIds.map { id -> invites.firstOrNull { it.get("userId").asLong == call.userId && it.get("roleId").asLong == id } }
        if (roleIds.isEmpty() || mine.any { it == null }) return@authRoute Reply.fail(StubServer.CODE_FAIL, "邀请不存在")
        mine.filterNotNull().forEach { invite ->
            invites.remove(invite)
            call.state.find("roles", invite.get("roleId").asLong)?.let { call.state.newSysUser(call.userId!!, it, null) }
        }
        Reply.ok()
    }
    // the role is named by its nickname (身份名称); name (真实姓名) is its creator's name in the role
    authRoute("POST", "role/v1/add") { call ->
        val name = call.param("nickname")
        if (name.isNullOrEmpty()) return@authRoute Reply.fail(StubServer.CODE_FAIL, "名称不能为空")
        val role = call.state.insert("roles", JsonObject().apply {
            addProperty("name", name)
            addProperty("logo", "")
            addProperty("categoryCode", call.param("categoryCode").orEmpty())
            addProperty("type", call.param("type").orEmpty())
            addProperty("staffSize", call.param("staffSize").orEmpty())
        })
        call.state.newSysUser(call.userId!!, role, call.param("name"))
        Reply.ok(role)
    }

    // The user's back-office accounts, and a one-time token to log in as one of them.
    authRoute("GET", "user/role/v1/sys/user/list") { call ->
        Reply.ok(call.state.sysUsersOf(call.userId!!).map { call.state.sysUserOut(it) })
    }
    authRoute("GET", "user/role/v1/sys/user/token") { call ->
        val sysUser = call.param("sysUserId")?.toLongOrNull()?.let { call.state.find("sysUsers", it) }
        if (sysUser == null || sysUser.get("userId").asLong != call.userId) return@authRoute Reply.fail(StubServer.CODE_FAIL, "身份不存在")
        val token = StubServer.newId()
        call.state.collection("roleTokens").add(JsonObject().apply {
            addProperty("token", token)
            addProperty("sysUserId", sysUser.get("id").asLong)
        })
        Reply.ok(token)
    }
    return this
}
