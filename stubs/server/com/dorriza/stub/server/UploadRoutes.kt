// Part of the stand-in for the app's backend: file upload. POST upload?key=<object key> with the
// file as the body; the server keeps a record of each file (key, size) and answers its address.
package com.dorriza.stub.server

import com.google.gson.JsonObject

fun StubServer.uploadRoutes(): StubServer = route("POST", "upload") { call ->
    val key = call.param("key")
    if (key.isNullOrEmpty()) {
        Reply.fail(StubServer.CODE_FAIL, "缺少 key")
    } else {
        call.state.insert("uploads", JsonObject().apply {
            addProperty("key", key)
            addProperty("size", call.body.length)
        })
        Reply.ok(mapOf("url" to "${url}files/$key"))
    }
}
