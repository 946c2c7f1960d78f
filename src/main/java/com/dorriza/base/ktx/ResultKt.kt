package com.dorriza.base.ktx

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageDataResultImpl
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS

/**
 * A new response of the same kind as [source] with its code, message, server time (and paging)
 * copied; [body] then fills the new data.
 */
fun <T, G> mapResponse(source: Result<T>, body: Result<G>.() -> Unit): Result<G> {
    return Result<G>().apply {
        code = source.code
        message = source.message
        serverTime = source.serverTime
        body()
    }
}

fun <T, G> mapResponse(source: PageResultImpl<T>, body: PageResultImpl<G>.() -> Unit): PageResultImpl<G> {
    return PageResultImpl<G>().apply {
        code = source.code
        message = source.message
        serverTime = source.serverTime
        pagination = source.pagination
        body()
    }
}

fun <T, G> mapResponse(source: PageDataResultImpl<T>, body: PageDataResultImpl<G>.() -> Unit): PageDataResultImpl<G> {
    return PageDataResultImpl<G>().apply {
        code = source.code
        message = source.message
        serverTime = source.serverTime
        pagination = source.pagination
        body()
    }
}

/**
 * Code 0 is a success; any other code an error carrying the code and message.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Result<T>.toResource(): Resource<T> {
    val status = if (code == 0) SUCCESS else ERROR
    return Resource(status, data as T, code, message.orEmpty())
}
