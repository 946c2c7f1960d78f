// Part of the stand-in for the app's backend: Bugly's upgrade server (which can't be had either), for the
// Bugly stand-in (stubs/com/tencent/bugly/beta/Beta.java). The published versions of the app are kept in
// "upgrades" (version code, name, the apk in base64); it answers the newest and serves its apk.
package com.dorriza.stub.server

import com.google.gson.JsonObject
import java.util.Base64

private fun StubState.upgrade(test: (JsonObject) -> Boolean): JsonObject? =
    synchronized(this) { collection("upgrades").filter(test).maxByOrNull { it.get("versionCode").asInt } }

private fun JsonObject.apk(): ByteArray = Base64.getDecoder().decode(get("apk").asString)

fun StubServer.installBuglyRoutes(): StubServer {
    // The newest published version (none when nothing is published), with its apk's address and size.
    route("GET", "bugly/v1/upgrade") { call ->
        Reply.ok(call.state.upgrade { true }?.let { upgrade ->
            val versionCode = upgrade.get("versionCode").asInt
            JsonObject().apply {
                addProperty("versionCode", versionCode)
                addProperty("versionName", upgrade.get("versionName").asString)
                addProperty("apkUrl", "${url}bugly/v1/upgrade/$versionCode/apk")
                addProperty("fileSize", upgrade.apk().size)
            }
        })
    }
    // A published version's apk.
    route("GET", "bugly/v1/upgrade/{versionCode}/apk") { call ->
        call.state.upgrade { it.get("versionCode").asString == call.pathParam("versionCode") }
            ?.let { Reply(200, it.apk(), listOf("Content-Type" to "application/vnd.android.package-archive")) }
            ?: Reply.http(404, Reply.envelope(StubServer.CODE_FAIL, "版本不存在", null))
    }
    return this
}
