/*
 * Decides from a cache lookup and a use-cache check whether one collector gets a cached category
 * list, the wrapped flow's results, or both, with the cache first.
 */
package com.dorriza.content.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.data.cache.CacheStrategy
import com.dorriza.base.network.data.cache.UseCacheStrategy
import com.dorriza.content.model.ContentCategory

import java.lang.reflect.Type

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ContentCategoryCacheCollector(
    private val cacheStrategy: CacheStrategy<List<ContentCategory>>?,
    private val key: String,
    private val type: Type,
    private val useCacheStrategy: UseCacheStrategy?,
    private val flow: Flow<Result<List<ContentCategory>>>
) {

    suspend fun collect(collector: FlowCollector<Result<List<ContentCategory>>>) {

        val haveCache = cacheStrategy?.contains(key) ?: false
        val find = cacheStrategy?.get(key, type)
        // A missing use-cache strategy gives state 0, and a missing cache strategy gives no cached
        // value, so either way only the flow is collected.
        val useCacheState = useCacheStrategy?.checkCache(key, haveCache) ?: 0

        // A cached list is sent as a result with code 0.
        if (find != null && useCacheState != 0) {
            collector.emit(Result<List<ContentCategory>>().apply {
                data = find
                code = 0
            })
        }

        // With a cached list, state 2 adds the flow after the cache, state 0 gives only the flow,
        // and any other state stops at the cache.
        if (find == null || useCacheState == 2 || useCacheState == 0) {
            flow.collect(object : FlowCollector<Result<List<ContentCategory>>> {
                override suspend fun emit(value: Result<List<ContentCategory>>) {
                    collector.emit(value)
                }
            })
        }
    }
}
