/*
 * Turns AppService's home-screen flows into LiveData of Resource for the UI. Each method maps
 * every result the service emits into a Resource, turns an exception anywhere upstream into one
 * error Resource, and only then converts to LiveData.
 */
package com.dorriza.app.api.repo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dorriza.app.api.AppService
import com.dorriza.app.model.Category
import com.dorriza.app.model.Module
import com.dorriza.app.model.TabMode
import com.dorriza.base.ktx.mapResult
import com.dorriza.base.ktx.toResource
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.repo.BaseRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class AppRepo(context: Context) : BaseRepo(context) {

    private val service: AppService by findService()

    /**
     * 某位置的banner，转换为分类入口
     */
    fun getCategories(location: String, columnId: Long?): LiveData<Resource<List<Category>>> =
        service.listBanners(location, columnId).map { result ->
            result.mapResult { banners ->
                banners.orEmpty().map {
                    // targetId has no constructor parameter, so it is set in apply; the banner's
                    // id and location are dropped and count stays 0. A null banner list yields an
                    // empty list.
                    Category(it.title, target = it.targetPath, targetType = it.targetType, iconUrl = it.cover).apply {
                        targetId = it.targetId
                    }
                }
            }.toResource()
        }.catchResource().asLiveData()

    fun getModules(columnId: Long): LiveData<Resource<List<Module>>> =
        service.listModules(columnId).map { it.toResource() }.catchResource().asLiveData()

    fun getColumns(location: String, roleId: Long): LiveData<Resource<List<TabMode>>> =
        service.listColumns(location, roleId).map { it.toResource() }.catchResource().asLiveData()

    /**
     * catch ends the flow after emitting, so one failure gives observers a single error and no
     * further values.
     */
    private fun <T> Flow<Resource<T>>.catchResource(): Flow<Resource<T>> = catch { emit(Resource.error()) }
}
