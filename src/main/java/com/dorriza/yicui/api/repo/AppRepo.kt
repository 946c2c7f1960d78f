/*
 * Wraps AppService calls: suspend calls go through fetchResource, turning a Result into a
 * Resource, while the paged fans query hands back the service Flow as it is. The service comes
 * from FindServiceDelegate, which fetches it again on each property read.
 */
package com.dorriza.yicui.api.repo

import android.content.Context
import com.dorriza.base.ktx.fetchResource
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.yicui.api.AppService
import com.dorriza.yicui.model.CsService
import com.dorriza.yicui.model.FansData
import kotlinx.coroutines.flow.Flow

class AppRepo(context: Context) : BaseRepo(context) {


    private val serviceDelegate = FindServiceDelegate(this, "")
    private val service: AppService by serviceDelegate

    /**
     * refresh defaults to 1 and is sent as a form field.
     */
    suspend fun validateLogin(refresh: Int = 1): Resource<Any> {
        return fetchResource { service.validateLogin(refresh) }
    }

    suspend fun getCsSession(roleId: Long, type: String): Resource<CsService> {
        return fetchResource { service.getCsSession(roleId, type) }
    }

    fun getFansRoomPage(
        date: String,
        roomId: Long,
        page: Int,
        pageSize: Int = 10,
        sort: String,
        sortBy: String?
    ): Flow<PageResultImpl<FansData>> {
        // No fetchResource wrapping here; pageSize defaults to 10 when the caller omits it.
        return service.getFansRoomPage(date, roomId, page, pageSize, sort, sortBy)
    }

    suspend fun getRecommendRecord(): Resource<Long> {
        return fetchResource { service.getRecommendRecord() }
    }
}
