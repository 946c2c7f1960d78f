/*
 * Reads the room detail and the anchor and updates a room setting. The two reads take no
 * arguments.
 */
package com.dorriza.live.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.live.model.LiveAnchor
import com.dorriza.live.model.LiveRoom

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Query

@ServicePath("live/room/v1")
internal interface LiveRoomService {
    //查询房间详情
    @GET("detail")
    suspend fun getRoomDetail(): Result<LiveRoom>

    //更新房间配置
    @Headers("Content-Type:application/json")
    @PUT("setting")
    suspend fun updateSetting(
        @Body setting: @JvmSuppressWildcards Map<String, Any>,
        @Query("settingId") settingId: Long
    ): Result<Any>

    @GET("anchor")
    suspend fun getAnchor(): Result<LiveAnchor>
}
