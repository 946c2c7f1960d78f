// Part of the stand-in for the app's backend: file upload. POST upload?key=<object key> with the
// file as the body; the server keeps the file and a record of it (key, size), answers its address
// and serves the file there.
package com.dorriza.stub.server

import com.google.gson.JsonObject

fun StubServer.uploadRoutes(): StubServer = route("GET", "files/{key...}") { call ->
    call.state.files[call.pathParam("key")]?.let { Reply(200, it) } ?: Reply.http(404, null)
}.route("POST", "upload") { call ->
    val key = call.param("key")
    if (key.isNullOrEmpty()) {
        Reply.fail(StubServer.CODE_FAIL, "缺少 key")
    } else {
        call.state.files[key] = call.bytes
        call.state.insert("uploads", JsonObject().apply {
            addProperty("key", key)
            addProperty("size", call.bytes.size)
        })
        Reply.ok(mapOf("url" to "${url}files/$key"))
    }
}
