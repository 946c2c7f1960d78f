/*
 * Stores a category result's data under key only when its code is 0; other codes or a null
 * strategy leave the cache untouched.
 */
package com.dorriza.content.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.data.cache.CacheStrategy
import com.dorriza.content.model.ContentCategory

private class CategoryCacheWriter(private val strategy: CacheStrategy<List<ContentCategory>?>?, private val key: String) {
    suspend operator fun invoke(value: Result<List<ContentCategory>>) {
        if (value.code == 0) {
            strategy?.put(key, value.data)
        }
    }
}
