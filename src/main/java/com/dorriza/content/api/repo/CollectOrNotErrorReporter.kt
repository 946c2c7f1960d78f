/*
 * Reports an ApiError to callback, or logs it on flow when no callback is set. Because invoke
 * returns Unit, the elvis fallback runs only for a null callback.
 */
package com.dorriza.content.api.repo

import com.dorriza.base.ktx.logError
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.api.error.ApiError
import kotlinx.coroutines.flow.Flow

private class CollectOrNotErrorReporter(
    private val callback: ((ApiError, Int?) -> Unit)?,
    private val flow: Flow<Resource<Any?>>
) : (ApiError, Int?) -> Unit {
    override fun invoke(error: ApiError, code: Int?) {
        callback?.invoke(error, code) ?: logError(flow, "ApiError: $error")
    }
}
