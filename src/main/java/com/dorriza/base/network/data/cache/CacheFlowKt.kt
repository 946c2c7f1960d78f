package com.dorriza.base.network.data.cache

import com.dorriza.base.model.api.Result
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Puts a cache in front of a request. [useCacheStrategy] decides from the key: 0 = network only,
 * 2 = the cached value first and then the network, any other value = the cached value alone when
 * there is one. Successful network data is written back under [key]; a null [cacheStrategy] turns
 * caching off.
 */
inline fun <reified T> Flow<Result<T>>.cache(
    key: String,
    useCacheStrategy: UseCacheStrategy,
    cacheStrategy: CacheStrategy<T>?
): Flow<Result<T>> {
    val source = this
    val type = object : TypeToken<T>() {}.type
    return flow {
        val haveCache = cacheStrategy?.contains(key) ?: false
        val cached = if (haveCache) cacheStrategy?.get(key, type) else null
        val state = useCacheStrategy.checkCache(key, haveCache)
        if (cached != null && state != 0) {
            emit(Result<T>().apply {
                data = cached
                code = 0
            })
        }
        if (cached == null || state == 0 || state == 2) {
            source.collect {
                val data = it.data
                if (it.code == 0 && data != null) cacheStrategy?.put(key, data)
                emit(it)
            }
        }
    }
}
