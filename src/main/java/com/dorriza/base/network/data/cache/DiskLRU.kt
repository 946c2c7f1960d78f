/*
 * Adapts the application's disk cache helper to CacheStrategy by forwarding each call to it.
 */
package com.dorriza.base.network.data.cache

import android.content.Context
import com.dorriza.base.BaseApp
import com.dorriza.base.utils.DiskLruCacheHelper
import java.lang.reflect.Type

class DiskLRU<T>(context: Context) : CacheStrategy<T> {

    /**
     * The application context must be a BaseApp or the cast throws; with a null helper, get
     * returns null, put does nothing and contains is false.
     */
    private val cache: DiskLruCacheHelper? =
        (context.applicationContext as BaseApp).getDiskCache()

    override fun get(key: String, type: Type): T? {
        return cache?.get<T>(key, type)
    }

    override fun put(key: String, value: T) {
        cache?.put(key, value)
    }

    override fun contains(key: String): Boolean {
        return cache?.contains(key) ?: false
    }

}
