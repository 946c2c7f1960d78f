package com.dorriza.content.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.content.model.ContentUser
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 用户关注接口
 */
@ServicePath("content/user/fans/v1")
interface ContentFollowService {

    // 获取粉丝列表
    @GET("fans/page")
    fun getFansPage(@Query("targetId") targetId: Long, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 10): Flow<PageResultImpl<ContentUser>>

    // 获取关注列表
    @GET("follow/page")
    fun getFollowPage(@Query("targetId") targetId: Long, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 10): Flow<PageResultImpl<ContentUser>>

    /**
     * 关注用户
     * status 0=取消关注， 1=关注
     */
    @FormUrlEncoded
    @POST("follow")
    fun followUser(@Field("status") status: Int, @Field("targetId") targetId: Long): Flow<Result<Any>>
}
