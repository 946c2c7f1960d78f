/*
 * Supplies a read-only property delegate that returns the SearchService looked up by name on the
 * constructor's repo, cast to T.
 */
package com.dorriza.content.api.repo

import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.content.api.service.SearchService

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class SearchServiceDelegate<T, V>(
    private val repo: BaseRepo,
    private val serviceName: String
) : ReadOnlyProperty<BaseRepo, T> {
    override fun getValue(thisRef: BaseRepo, property: KProperty<*>): T {
        // There is no caching, so each property read repeats the getService lookup.
        return resolveService(thisRef, property)
    }

    @Suppress("UNCHECKED_CAST")
    fun resolveService(thisRef: BaseRepo, property: KProperty<*>): T {
        return repo.getService(serviceName, SearchService::class) as T
    }
}
