/*
 * A property delegate that, on every read, asks the given BaseRepo for an AppService under the
 * stored name; it caches nothing itself.
 */
package com.dorriza.yicui.api.repo

import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.yicui.api.AppService
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FindServiceDelegate(private val repo: BaseRepo, private val name: String) :
    ReadOnlyProperty<Any?, AppService> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): AppService {
        return repo.getService(name, AppService::class)
    }
}
