/*
 * Lets a BaseRepo declare a UserService property with `by`. Each read calls getService with the
 * repo and name stored at construction, and thisRef and the property are ignored.
 */
package com.dorriza.user.api.repo

import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.user.api.service.UserService
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ServiceDelegate(private val repo: BaseRepo, private val name: String) : ReadOnlyProperty<BaseRepo, UserService> {

    override fun getValue(thisRef: BaseRepo, property: KProperty<*>): UserService = resolveService(thisRef, property)

    private fun resolveService(thisRef: BaseRepo, property: KProperty<*>): UserService =
        repo.getService(name, UserService::class)
}

/**
 * Binds the delegate to the receiver repo; UserRepo uses it with the default name.
 */
fun BaseRepo.serviceDelegate(name: String = "") = ServiceDelegate(this, name)
