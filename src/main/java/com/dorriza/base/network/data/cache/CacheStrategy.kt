/*
 * Key-based cache contract: read a value by key and reflective type, store it, or test presence.
 */
package com.dorriza.base.network.data.cache

import java.lang.reflect.Type

interface CacheStrategy<T> {

    /**
     * 获取缓存对象
     */
    fun get(key: String, type: Type): T?

    /**
     * 缓存数据
     */
    fun put(key: String, value: T)

    /**
     * 是否存在缓存
     */
    fun contains(key: String): Boolean
}
