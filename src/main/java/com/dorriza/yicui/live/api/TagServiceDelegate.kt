package com.dorriza.yicui.live.api

import com.dorriza.base.network.repo.BaseRepo

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class TagServiceDelegate(private val repo: BaseRepo, private val serviceName: String) :
    ReadOnlyProperty<BaseRepo, TagService> {
    /**
     * thisRef and property go unused; each read of the delegated property calls getService again.
     */
    fun resolveService(thisRef: BaseRepo, property: KProperty<*>): TagService {
        return repo.getService(serviceName, TagService::class)
    }

    override fun getValue(thisRef: BaseRepo, property: KProperty<*>): TagService =
        resolveService(thisRef, property)
}
