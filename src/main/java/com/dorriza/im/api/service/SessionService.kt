/*
 * Declares Retrofit calls for sessions: paging the list, reading the unread count, opening a
 * session for a target, and deleting one by id. The first three suspend, while deletion returns a
 * Flow.
 */
package com.dorriza.im.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.im.model.po.SessionPO

import kotlinx.coroutines.flow.Flow

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

@com.dorriza.base.network.repo.ServicePath("im/session/v1")
interface SessionService {

    @GET("page")
    suspend fun listSessionPage(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ):PageResultImpl<SessionPO>

    @GET("unread-count")
    suspend fun getUnreadCount():Result<Int>

    @GET(" ")
    suspend fun openSession(
        @Query("create")
        create:Byte,
        @Query("targetId")
        targetId:Long,
        @Query("targetType")
        targetType:String):Result<SessionPO>

    /**
     * Retrofit puts sessionId in place of the {id} placeholder, so an id of 42 requests the
     * relative path "42".
     */
    @DELETE("{id}")
    fun deleteSession(@Path("id")sessionId:Long): Flow<Result<Any>>

}
