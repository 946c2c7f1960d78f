/*
 * Declares one Retrofit GET that pages service notices by serviceId, an Int hasService flag, page
 * and pageSize. It returns a Flow that emits the page result rather than suspending.
 */
package com.dorriza.im.api.service

import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.im.model.po.ServerNoticePO

import kotlinx.coroutines.flow.Flow

import retrofit2.http.GET
import retrofit2.http.Query

@ServicePath("im/message/v1")
interface MessageService {
    @GET("service/page")
    fun listServiceNoticePage(
        @Query("serviceId") serviceId: Long, @Query("hasService") hasService: Int, @Query(
            "page"
        ) page: Int, @Query("pageSize") pageSize: Int
    ): Flow<PageResultImpl<ServerNoticePO>>
}
