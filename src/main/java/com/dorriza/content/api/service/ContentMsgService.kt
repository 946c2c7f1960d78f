package com.dorriza.content.api.service

import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.content.model.modelPO.AtPO
import com.dorriza.content.model.modelPO.CollectAndLikePO
import com.dorriza.content.model.modelPO.CommentPO
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 内容消息
 */
@ServicePath("content/message/v1")
interface ContentMsgService {

    // 获取点赞收藏消息列表
    @GET("like-collect/page")
    fun getCollectAndLike(@Query("page") page: Int, @Query("pageSize") pageSize: Int = 10): Flow<PageResultImpl<CollectAndLikePO>>


    // 获取at列表
    @GET("at/page")
    fun getAtPage(@Query("page") page: Int, @Query("pageSize") pageSize: Int = 10): Flow<PageResultImpl<AtPO>>


    // 评论消息列表
    @GET("comment/page")
    fun getCommentPage(@Query("page") page: Int, @Query("pageSize") pageSize: Int = 10): Flow<PageResultImpl<CommentPO>>
}
