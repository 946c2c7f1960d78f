/*
 * Runs suspend blocks off the main thread and turns any thrown Exception into a returned value, so
 * callers get data, null or an error object instead of an exception. mapPage and
 * withApiContextResource turn the exception into an ApiError through the first element of
 * Config.resolveError. withApiContext also treats a non-zero Result code as a failure, and reports
 * both kinds of failure through an optional onError callback. safeWithBackground only logs the
 * exception and returns null.
 */
package com.dorriza.base.ktx

import com.dorriza.base.Config
import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.page.ErrorPageResult
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.network.repo.ERROR
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 捕获异常并将异常转成 PageResult
 */
suspend fun <G, T : PageResult<G>> mapPage(
    block: suspend CoroutineScope.() -> T,
): PageResult<G> {
    return withContext(Dispatchers.Default) {
        try {
            block()
        } catch (e: Exception) {
            e.let {
                Config.resolveError(e).first
            }.let { apiError ->
                ErrorPageResult<G>().apply {
                    // The code is always the generic fail code, whatever code the resolved error
                    // carries; only the resolved message is kept.
                    code = ErrorCode.fail.code
                    message = apiError.message
                }
            }
        }
    }
}


/**
 * 主线程不阻塞，后台线程安全异常处理不抛异常
 */
suspend fun <T> safeWithBackground(
    context: CoroutineContext = EmptyCoroutineContext,

    block: suspend CoroutineScope.() -> T
): T? {

    // Dispatchers.IO is added last, so it replaces any dispatcher passed in context.
    return withContext(context + Dispatchers.IO) {
        try {
            block()
        } catch (e: Exception) {
            logError("safe:$e")
            null
        }
    }


}

/**
 * 后台执行接口
 * 使用try catch 捕获异常，统一错误机制 直接返回 Result<T> 的data数据 , 可在[onError]中监听错误
 */
suspend fun <T> withApiContext(
    context: CoroutineContext = EmptyCoroutineContext,
    onError: ((ApiError) -> Unit)? = null,
    block: suspend CoroutineScope.() -> Result<T>
): T? {
    // Here context is added last, so a dispatcher passed in context overrides Default.
    return withContext(Dispatchers.Default + context) {
        try {
            with(block()) {
                // Zero is the only success code; its data is returned as it is and may itself be
                // null.
                if (code == 0) {
                    return@with data
                } else {
                    onError?.invoke(ApiError(message = message.orEmpty(), code = code))
                    null
                }
            }
        } catch (e: Exception) {
            onError?.invoke(ApiError(message = e.message.orEmpty(), code = ErrorCode.fail))
            null
        }
    }
}

/**
 * 后台执行接口
 * 使用try catch 捕获异常，统一错误机制 直接返回 Resource<T>
 */
suspend fun <T> withApiContextResource(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Result<T>
): Resource<T> {
    return withContext(context + Dispatchers.Default) {
        try {
            block().toResource()
        } catch (e: Exception) {
            e.let {
                Config.resolveError(e).first
            }.also {
                logError(it)
            }.let {
                Resource<T>(ERROR, null as T, it.code, it.message)
            }
        }
    }
}
