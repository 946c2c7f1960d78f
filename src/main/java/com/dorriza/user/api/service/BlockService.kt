/*
 * Declares the user/block/v1 calls to list blocked IDs, page through blocked users, add a block
 * and remove one, all returning Flow rather than suspending.
 */
package com.dorriza.user.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.user.model.BlockUser
import kotlinx.coroutines.flow.Flow
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * getBlockUsers yields PageResultImpl directly, not inside Result. Removal passes userId as a
 * query parameter on DELETE, while addition posts it as a form field.
 */
@ServicePath("user/block/v1")
interface BlockService {
    /**
     * 获取被屏蔽的用户ID列表
     */
    @GET("user/id/list")
    fun getBlockedUserIds(@Query("type") type: Int): Flow<Result<List<Long>>>

    /**
     * 移除屏蔽用户
     */
    @DELETE("remove")
    fun removeBlockUser(@Query("userId") userId: Long): Flow<Result<Any>>

    /**
     * 获取黑名单用户列表
     */
    @GET("page")
    fun getBlockUsers(@Query("page") page: Int, @Query("pageSize") pageSzie: Int): Flow<PageResultImpl<BlockUser>>

    /**
     * 添加屏蔽用户
     */
    @FormUrlEncoded
    @POST("add")
    fun addBlockUser(@Field("userId") userId: Long): Flow<Result<Any>>
}
