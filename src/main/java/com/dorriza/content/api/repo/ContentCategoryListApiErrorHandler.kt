/*
 * Sends each API error with its code to the optional callback, or logs it against the flow when no
 * callback was supplied.
 */
package com.dorriza.content.api.repo

import com.dorriza.base.ktx.log
import com.dorriza.base.network.api.error.ApiError

import kotlinx.coroutines.flow.Flow

private class ContentCategoryListApiErrorHandler(
    private val callback: ((apiError: ApiError, code: Int?) -> Unit)?,
    private val flow: Flow<*>
) : (ApiError, Int?) -> Unit {

    override fun invoke(apiError: ApiError, code: Int?) {
        reportApiError(apiError, code)
    }

    public fun reportApiError(apiError: ApiError, errorCode: Int?) {
        // The return leaves reportApiError, so the callback runs only when it exists.
        callback ?: run {
            log(flow, "ApiError: $apiError")
            return
        }
        callback.invoke(apiError, errorCode)
    }
}
