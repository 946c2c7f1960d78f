/*
 * Contract for looking up a repository class's base URL and its default base URL, either of which
 * may be null.
 */
package com.dorriza.base.network.api

import com.dorriza.base.model.BaseUrl
import com.dorriza.base.network.repo.BaseRepo

import kotlin.reflect.KClass

interface ModuleApiBaseUrl {

    fun getBaseUrl(repoClass: KClass<out BaseRepo>): BaseUrl?

    fun getDefaultBaseUrl(repoClass: KClass<out BaseRepo>): BaseUrl?
}
