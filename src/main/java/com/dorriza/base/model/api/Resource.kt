/*
 * Wraps a call's outcome as status, payload, code and message, plus one success and one error
 * callback that observeResource clears on each emission and then invokes by status. error() gives
 * a null payload with ErrorCode.fail's code and message, while success() uses code 0.
 */
package com.dorriza.base.model.api

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.network.repo.Status

class Resource<T>(val status: Status, val data: T, val code: Int, val message: String) {

    /**
     * Keeps the status, code and message of resource but swaps in new data; map builds on it.
     */
    constructor(resource: Resource<*>, t: T) : this(resource.status, t, resource.code, resource.message)

    internal var errorCall: ((ApiError, T?) -> Unit)? = null

    internal var successCall: ((T) -> Unit)? = null


    fun onError(errorCall: (ApiError, T?) -> Unit) {
        this.errorCall = errorCall
    }

    fun onSuccess(successCall: (T) -> Unit) {
        this.successCall = successCall

    }

    internal fun toApiError(): ApiError {
        return ApiError(message, code)
    }

    companion object {


        @Suppress("UNCHECKED_CAST")
        fun <T> error(): Resource<T> {
            val error = ErrorCode.fail
            return Resource(
                    ERROR,
                    null as T,
                    error.code,
                    error.message
            )
        }

        fun <T> success(t: T): Resource<T> {
            return Resource(SUCCESS, t, 0, "success")
        }
    }
}
