/*
 * Read-only property delegate that, on each read, asks the repo given at construction for the
 * service named serviceName, typed as SMSService.
 */
package com.dorriza.user.api.repo

import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.user.api.service.SMSService
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * SMSService 委托
 * 
 * 用于在访问属性时获取 SMSService 实例
 */
class SmsServiceDelegate<T : BaseRepo, V : Any>(
    private val repo: T,
    private val serviceName: String
) : ReadOnlyProperty<BaseRepo, V> {
    
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: BaseRepo, property: KProperty<*>): V {
        // The thisRef argument is ignored, and V must be a type the returned SMSService can be
        // cast to.
        return repo.getService(serviceName, SMSService::class) as V
    }
}
