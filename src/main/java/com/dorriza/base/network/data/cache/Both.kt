/*
 * A strategy that always answers 2: the cached value first, then the network.
 */
package com.dorriza.base.network.data.cache

/**
 * 先用缓存，再请求网络
 */
object Both : UseCacheStrategy {
    override fun checkCache(key: String, useCache: Boolean): Int = 2
}
