package com.dorriza.base.network.data.cache

/**
 * Decides how a cached value is used for a key:
 * 0 = request the network only, 1 = the cache only, 2 = the cache first and then the network.
 */
interface UseCacheStrategy {
    fun checkCache(key: String, useCache: Boolean): Int
}
