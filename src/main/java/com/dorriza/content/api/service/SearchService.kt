package com.dorriza.content.api.service

import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.content.model.ContentUser
import com.dorriza.content.model.modelPO.TopicPO
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 搜索接口
 */
@ServicePath("content/search/v1")
interface SearchService {

    // 搜索话题
    @GET("topic/page")
    fun getTopic(
        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 10
    ): Flow<PageResultImpl<TopicPO>>

    // 搜索用户
    @GET("user/page")
    fun getUser(
        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 10
    ): Flow<PageResultImpl<ContentUser>>
}
