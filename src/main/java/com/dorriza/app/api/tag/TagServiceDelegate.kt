/*
 * Supplies TagService as a read-only delegated property by asking the repo passed at construction
 * for lazyService(path) on every read, so thisRef is not used.
 */
package com.dorriza.app.api.tag

import com.dorriza.app.api.TagService
import com.dorriza.base.network.repo.BaseRepo
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class TagServiceDelegate(private val repo: BaseRepo, private val path: String = "") : ReadOnlyProperty<BaseRepo, TagService> {
    override fun getValue(thisRef: BaseRepo, property: KProperty<*>): TagService {
        return repo.lazyService(path, TagService::class).value
    }


}
