/*
 * Gates cache use with a per-key timestamp kept in MMKV; a key counts as fresh for lifetime
 * milliseconds after it was stamped.
 */
package com.dorriza.base.network.data.cache

import android.content.Context
import com.dorriza.base.ktx.openMmkv
import com.tencent.mmkv.MMKV
import java.util.concurrent.TimeUnit

class ShelfLife(
    context: Context,
    private val lifetime: Long = DEFAULT_LIFETIME
) : UseCacheStrategy {

    companion object {
        private val DEFAULT_LIFETIME = TimeUnit.MINUTES.toMillis(5)
    }

    private val store: MMKV = openMmkv(context.packageName + ".cacheKey")


    /**
     * Returns 1 only when useCache is true and the stamp is fresh; with useCache false the key is
     * expired, so isFresh restamps it and later checks count from now.
     */
    override fun checkCache(key: String, useCache: Boolean): Int {
        if (!useCache) {
            expire(key)
        }
        return if (isFresh(key, lifetime) && useCache) {
            1
        } else {
            0
        }
    }

    private fun currentTime(): Long = System.currentTimeMillis()


    @Synchronized
    fun expire(key: String) {
        store.edit().putLong(key, -1).apply()
    }

    /**
     * 记录时间未超过 lifetime 时返回 true，否则刷新记录时间并返回 false
     */
    @Synchronized
    fun isFresh(key: String, lifetime: Long): Boolean {
        val oldTime = store.getLong(key, -1)
        val nowTime = currentTime()
        if (oldTime == -1L) {
            store.edit().putLong(key, nowTime).apply()
            return false
        }
        val diff = nowTime - oldTime
        // With the default 300000 ms, a stamp that is 300001 ms old is stale and gets restamped.
        if (diff > lifetime) {
            store.edit().putLong(key, nowTime).apply()
            return false
        }
        return true
    }

}
