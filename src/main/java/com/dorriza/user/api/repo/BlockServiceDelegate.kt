package com.dorriza.user.api.repo

import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.user.api.service.BlockService
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class BlockServiceDelegate(private val repo: BaseRepo, private val name: String) :
    ReadOnlyProperty<BaseRepo, BlockService> {
    override fun getValue(thisRef: BaseRepo, property: KProperty<*>): BlockService {
        return findService(thisRef, property)
    }

    /**
     * Calls getService with the constructor's repo and name on every property read, not with
     * thisRef.
     */
    private fun findService(thisRef: BaseRepo, property: KProperty<*>) =
        repo.getService(name, BlockService::class)
}
