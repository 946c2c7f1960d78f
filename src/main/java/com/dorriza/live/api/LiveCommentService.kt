/*
 * Declares suspend Retrofit calls to list, create and delete the comment templates of a live room,
 * each wrapped in the shared Result type.
 */
package com.dorriza.live.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.live.model.LiveComment
import com.dorriza.live.model.form.CommentForm

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit leaves a null content out of the query, so getTemplateList then returns the room's
 * unfiltered list.
 */
@ServicePath("live/comment/template")
internal interface LiveCommentService {

    // 获取评论列表
    @GET("v1/list")
    suspend fun getTemplateList(@Query("roomId") roomId: Long, @Query("content") content: String? = null): Result<List<LiveComment>>

    // 新增评论(评论直播间)
    @POST("v1")
    suspend fun createComment(@Body form: CommentForm): Result<Any>

    // 删除评论
    @DELETE("v1/{id}")
    suspend fun deleteComment(@Path("id") id: Long): Result<Any>
}
