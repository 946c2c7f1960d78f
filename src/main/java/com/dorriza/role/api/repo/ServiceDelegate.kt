/*
 * Property delegate whose every read asks the constructor's repo for getService(name,
 * AuthService::class) and casts the result to T; nothing is cached here between reads.
 */
package com.dorriza.role.api.repo

import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.role.api.service.AuthService
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ServiceDelegate<T, V>(private val repo: BaseRepo, private val name: String) :
    ReadOnlyProperty<BaseRepo, T> {
    override fun getValue(thisRef: BaseRepo, property: KProperty<*>): T = findService(thisRef, property)

    private fun findService(thisRef: BaseRepo, property: KProperty<*>): T {
        return repo.getService(name, AuthService::class) as T
    }
}
