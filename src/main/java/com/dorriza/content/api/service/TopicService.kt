package com.dorriza.content.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.content.model.TopicCategory
import com.dorriza.content.model.modelPO.TopicPO
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 话题接口
 */
@ServicePath("content/topic/v1")
interface TopicService {

    // 话题分类
    @GET("category/list")
    fun getTopicCategories(): Flow<Result<List<TopicCategory>>>

    // 话题详情
    @GET("{id}")
    fun getTopic(@Path("id") topicId: Long): Flow<Result<TopicPO>>

    // 分类下的话题
    @GET("page")
    fun getPageWithCategory(
        @Query("categoryId") categoryId: Long,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 10
    ): Flow<PageResultImpl<TopicPO>>
}
