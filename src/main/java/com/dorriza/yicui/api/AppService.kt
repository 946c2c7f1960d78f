package com.dorriza.yicui.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.yicui.model.CsService
import com.dorriza.yicui.model.FansData
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AppService {

    //检查登录状态
    @FormUrlEncoded
    @POST("login/v1/validate")
    suspend fun validateLogin(@Field("refresh") refresh: Int): Result<Any>

    /**
     * 获取CS信息
     * @param roleId 角色ID
     * @param type 类型
     */
    @GET("cs/session/v1")
    suspend fun getCsSession(
        @Query("roleId") roleId: Long, @Query("type") type: String
    ): Result<CsService>


    /**
     * 获取房间数据统计列表
     * @param roomId 房间ID
     * @param date 日期
     * @param page 页码
     * @param pageSize 每页数量
     * @param sort 排序字段
     * @param sortBy 排序方式
     */
    @GET("ps/fans/v1/room-page")
    fun getFansRoomPage(
        @Query("date") date: String,
        @Query("roomId") roomId: Long,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sort") sort: String,
        @Query("sortBy") sortBy: String?
    ): Flow<PageResultImpl<FansData>>

    /**
     * 获取推荐的直播记录
     */
    @GET("live/record/v1/recommend")
    suspend fun getRecommendRecord(): Result<Long>
}
