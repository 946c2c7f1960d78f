/*
 * Routes an ApiError and its code to an optional callback, and falls back to logging against the
 * flow.
 */
package com.dorriza.user.api.repo

import com.dorriza.base.ktx.log
import com.dorriza.base.network.api.error.ApiError
import kotlinx.coroutines.flow.Flow

class QrLoginErrorHandler(private val callback: ((ApiError, Int?) -> Unit)?, private val flow: Flow<*>) :
    (ApiError, Int?) -> Unit {
    override fun invoke(apiError: ApiError, code: Int?) {
        // The logging branch runs only when callback is null, because invoke returns a non-null
        // Unit.
        callback?.invoke(apiError, code) ?: run { log(flow, "ApiError: $apiError") }
    }
}
