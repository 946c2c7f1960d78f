package com.dorriza.base.ktx

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs one service call and reads its answer as a [Resource]; a call that fails (network, parsing)
 * gives the generic error resource.
 */
suspend fun <T> fetchResource(call: suspend () -> Result<T>): Resource<T> =
    try {
        call().toResource()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Resource.error()
    }
