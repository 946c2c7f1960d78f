package com.dorriza.content.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.content.model.from.CommentPublishFrom
import com.dorriza.content.model.from.CommentReplyFrom
import com.dorriza.content.model.modelPO.CommentPO
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 评论接口
 */
@ServicePath("content/comment/v1")
interface CommentService {
    // 获取评论详情
    @GET("{id}")
    fun getComment(@Path("id") commentId: Long): Flow<Result<CommentPO>>

    /**
     * 评论点赞
     * @param commentId 评论id
     * @param status 0=取消点赞， 1=点赞
     */
    @FormUrlEncoded
    @POST("{id}/like")
    fun likeComment(@Path("id") commentId: Long, @Field("status") status: Int): Flow<Result<Any>>


    /**
     * 获取评论回复列表
     * @param commentId 评论id
     * @param page 当前页
     * @param pageSize 当前页条数
     */
    @GET("{id}/reply/page")
    fun getReplyCommentList(
        @Path("id") commentId: Long,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 10
    ): Flow<PageResultImpl<CommentPO>>


    // 删除评论
    @DELETE("{id}")
    fun deleteComment(@Path("id") commentId: Long): Flow<Result<Any>>

    // 获取评论列表
    @GET("page")
    fun getCommentList(
        @Query("contentId") contentId: Long,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 10
    ): Flow<PageResultImpl<CommentPO>>

    // 发布评论
    @POST(" ")
    @Headers("Content-Type:application/json")
    suspend fun publishComment(@Body from: CommentPublishFrom): Result<CommentPO>

    // 回复评论
    @POST("{id}/reply")
    @Headers("Content-Type:application/json")
    suspend fun replyComment(
        @Path("id") commentId: Long,
        @Body from: CommentReplyFrom
    ): Result<CommentPO>
}
