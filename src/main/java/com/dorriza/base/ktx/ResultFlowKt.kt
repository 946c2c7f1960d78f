package com.dorriza.base.ktx

import com.dorriza.base.model.api.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Maps the data of each Result; code, message and server time pass through.
 */
@Suppress("UNCHECKED_CAST")
fun <T, G> Flow<Result<T>>.dataMap(body: (T) -> G): Flow<Result<G>> {
    val source = this
    return flow {
        source.collect(BaseRepoDataMapCollector(this as kotlinx.coroutines.flow.FlowCollector<Any?>) { body(it as T) })
    }
}
