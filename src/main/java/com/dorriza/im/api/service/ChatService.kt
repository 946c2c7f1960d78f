/*
 * Declares Retrofit calls for chat messages: paging a session's history, sending a message as a
 * form post, and paging messages from a start time. All three are suspend functions that return
 * the parsed response body.
 */
package com.dorriza.im.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.im.model.po.ChatPO

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@com.dorriza.base.network.repo.ServicePath("im/chat/v1")
interface ChatService {

    /**
     * Retrofit leaves a null sessionId out of the query string, so the request then carries only
     * page and pageSize.
     */
    @GET("page")
    suspend fun fetchChatPage(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sessionId") sessionId: Long?
    ):PageResultImpl<ChatPO>

    @FormUrlEncoded
    @POST("send")
    suspend fun sendMessage(
        @Field("content")content:String,
        @Field("sessionId") sessionId:Long,
        @Field("type") type: String ):  Result<ChatPO>



    @GET("new/page")
    suspend fun fetchNewChatPage(
        @Query("sessionId")sessionId: Long,
        @Query("startTime")  startTime:String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): PageResultImpl<ChatPO>


}
