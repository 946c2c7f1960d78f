package com.dorriza.base.network.api.callAdapter

import com.dorriza.base.ktx.joinWithMessage
import com.google.gson.JsonParser
import retrofit2.Response
import java.io.IOException

/**
 * The failure of an unsuccessful response: its message (the "message" of a JSON error body, else
 * the HTTP reason) joined with the HTTP code, which Config.resolveError splits again.
 */
internal fun Response<*>.toFailure(): IOException {
    val bodyMessage = try {
        errorBody()?.string()?.let { JsonParser.parseString(it).asJsonObject.get("message")?.asString }
    } catch (e: Exception) {
        null
    }
    return IOException(joinWithMessage(this, bodyMessage ?: message()))
}
