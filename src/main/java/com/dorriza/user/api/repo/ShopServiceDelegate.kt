/*
 * Applies the same delegate pattern to UserShopService. Each read of the delegated property asks
 * the stored repo's getService for that class under the stored name, and thisRef and the property
 * are ignored.
 */
package com.dorriza.user.api.repo

import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.user.api.service.UserShopService
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ShopServiceDelegate(private val repo: BaseRepo, private val name: String) : ReadOnlyProperty<BaseRepo, UserShopService> {

    override fun getValue(thisRef: BaseRepo, property: KProperty<*>): UserShopService = resolveShopService(thisRef, property)

    private fun resolveShopService(thisRef: BaseRepo, property: KProperty<*>): UserShopService =
        repo.getService(name, UserShopService::class)
}

/**
 * UserRepo.shopService is created through this with the default name.
 */
fun BaseRepo.shopServiceDelegate(name: String = "") = ShopServiceDelegate(this, name)
