/*
 * Declares Retrofit calls for users in a live record: paged search, detail, entering and leaving,
 * and updating status, role and mute. Only getUserPage returns a Flow of pages; the others suspend
 * and return Result.
 */
package com.dorriza.live.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.live.model.LiveRecord
import com.dorriza.live.model.LiveRecordUser

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * In getUserPage, page and pageSize have no default and must be passed, unlike the nullable
 * filters, which Retrofit omits when null. enterRecord sends its roomId argument as the form field
 * recordId, and leaveRecord uses a form-encoded PUT. Each of the three update calls puts the user
 * id in the path and sends one form field, and isMute is an integer flag.
 */
@ServicePath("live/record/user/v1")
internal interface LiveUserService {

    //获取用户分页信息
    @GET("page")
    fun getUserPage(
        @Query("recordId") recordId: Long,
        @Query("endTime") endTime: String? = null,
        @Query("keyword") keyword: String? = null,
        @Query("keywordType") keywordType: String? = null,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sort") sort: String? = null,
        @Query("sortBy") sortBy: String? = null,
        @Query("sortTime") sortTime: String? = null,
        @Query("userType") userType: Int? = null
    ): Flow<PageResultImpl<LiveRecordUser>>

    //获取用户详情
    @GET("detail")
    suspend fun getUserDetail(
        @Query("recordId") recordId: Long,
        @Query("userId") userId: Long
    ): Result<LiveRecordUser>

    //进入直播
    @FormUrlEncoded
    @POST(" ")
    suspend fun enterRecord(@Field("recordId") roomId: Long): Result<LiveRecord>

    //离开直播
    @FormUrlEncoded
    @PUT("leave")
    suspend fun leaveRecord(@Field("recordId") recordId: Long): Result<LiveRecord>

    //更新用户状态
    @FormUrlEncoded
    @PUT("{id}/status")
    suspend fun updateStatus(
        @Path("id") userId: Long,
        @Field("status") status: String
    ): Result<Any>

    //更新用户角色
    @FormUrlEncoded
    @PUT("{id}/role")
    suspend fun updateRole(
        @Path("id") userId: Long,
        @Field("userRole") userRole: String
    ): Result<Any>

    //更新用户屏蔽
    @FormUrlEncoded
    @PUT("{id}/mute")
    suspend fun updateMute(@Path("id") userId: Long, @Field("isMute") isMute: Int): Result<Any>
}
