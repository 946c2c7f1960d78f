/*
 * Keeps registered service classes and a cache of instances keyed by each service's own name.
 * findService returns a cached match. Otherwise it instantiates each registered class not yet
 * cached, caching all of them along the way, until one reports the requested name. Each class
 * needs a no-argument constructor.
 */
package com.dorriza.base.di.dataRequest

import android.content.Context
import com.dorriza.base.DataServiceClass

/**
 * 注册的数据服务，按服务名查找；服务在第一次使用时创建
 */
object DataServiceManager {

    private val serviceClasses = mutableListOf<DataServiceClass>()
    private val services = mutableMapOf<String, DataService>()

    fun registerServices(vararg service: DataServiceClass) {
        serviceClasses.addAll(service)
    }

    @Synchronized
    fun findService(context: Context, name: String): DataService? {
        services[name]?.let { return it }
        serviceClasses.forEach { kClass ->
            if (services.values.any { it::class == kClass }) return@forEach
            val service = kClass.java.getDeclaredConstructor().newInstance()
            service.context = context.applicationContext
            val serviceName = service.getServiceName() ?: return@forEach
            services[serviceName] = service
            if (serviceName == name) return service
        }
        return null
    }
}
