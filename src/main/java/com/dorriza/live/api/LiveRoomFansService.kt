/*
 * Adds or removes a fan relation for a live room.
 */
package com.dorriza.live.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath

import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Query

@ServicePath("live/room")
internal interface LiveRoomFansService {

    /**
     * Shares its path with removeFan; only the HTTP method, POST here and DELETE there, tells the
     * two apart.
     */
    @POST("fans/v1")
    suspend fun addFan(
        @Query("roomId") roomId: Long
    ): Result<Any>

    @DELETE("fans/v1")
    suspend fun removeFan(
        @Query("roomId") roomId: Long
    ): Result<Any>
}
