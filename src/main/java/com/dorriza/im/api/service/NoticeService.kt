/*
 * Declares one Retrofit GET that pages notices by the page and pageSize query parameters and
 * returns the page result as a Flow.
 */
package com.dorriza.im.api.service

import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.im.model.po.NoticePO

import kotlinx.coroutines.flow.Flow

import retrofit2.http.GET
import retrofit2.http.Query

@com.dorriza.base.network.repo.ServicePath("im/notice")
interface NoticeService {

    @GET("v1/page")
    fun listNoticePage(@Query("page")page: Int, @Query("pageSize") pageSize: Int): Flow<PageResultImpl<NoticePO>>

}
