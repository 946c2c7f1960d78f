package com.dorriza.base.network.repo

import com.dorriza.base.Config
import com.dorriza.base.ktx.mapPageResultImpl
import com.dorriza.base.ktx.toResource
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Each Result as a Resource; a thrown error becomes one ERROR Resource with the resolved code and message.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<Result<T>>.mapResource(): Flow<Resource<T>> {
    return map { it.toResource() }.catch {
        val (api, _) = Config.resolveError(it)
        emit(Resource(ERROR, null as T, api.code, api.message))
    }
}

/**
 * Maps every item of each page; paging and code pass through.
 */
fun <T, G> Flow<PageResultImpl<T>>.mapPage(body: (T) -> G): Flow<PageResult<G>> {
    return map { it.mapPageResultImpl(body) }
}

/**
 * The data of each successful Result. A failed code or a thrown error goes to [onError]
 * (error, http code) and emits nothing.
 */
fun <T> Flow<Result<T>>.mapResult(onError: (ApiError?, Int?) -> Unit): Flow<T> {
    val source = this
    return flow {
        source.catch {
            val (api, code) = Config.resolveError(it)
            onError(api, code)
        }.collect {
            val data = it.data
            if (it.code == ErrorCode.success.code && data != null) {
                emit(data)
            } else if (it.code != ErrorCode.success.code) {
                onError(ApiError(it.message ?: "unKnow error", it.code), 200)
            }
        }
    }
}
