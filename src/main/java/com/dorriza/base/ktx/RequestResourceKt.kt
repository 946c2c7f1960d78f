package com.dorriza.base.ktx

import android.os.Bundle
import androidx.core.os.bundleOf
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.utils.getGson
import com.google.gson.reflect.TypeToken

/**
 * A cross-module request read as a [Resource]: the serving module answers the bundle keys "code",
 * "message" and "data" (the data as JSON). A path that no module serves answers an empty bundle,
 * which becomes ERROR.
 */
suspend inline fun <reified T> RequestHandler.requestResource(path: String, params: Bundle = Bundle()): Resource<T> {
    val bundle = requestSync(path, params)
    val code = bundle.getInt("code", if (bundle.containsKey("data")) ErrorCode.success.code else ErrorCode.fail.code)
    val message = bundle.getString("message") ?: if (code == ErrorCode.success.code) "" else ErrorCode.fail.message
    @Suppress("UNCHECKED_CAST")
    if (code != ErrorCode.success.code) return Resource<Any?>(ERROR, null, code, message) as Resource<T>
    val data: T = getGson().fromJson(bundle.getString("data") ?: "null", object : TypeToken<T>() {}.type)
    return Resource(SUCCESS, data, code, message)
}

/** What a serving module answers for [requestResource]: the resource's code, message and data as JSON. */
fun Resource<*>.toRequestBundle(): Bundle = bundleOf("code" to code, "message" to message, "data" to getGson().toJson(data))
