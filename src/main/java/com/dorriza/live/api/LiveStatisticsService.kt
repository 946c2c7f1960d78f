/*
 * Fetches user-count statistics for one live record as a list of LiveConsoleTab values.
 */
package com.dorriza.live.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.live.model.LiveConsoleTab

import retrofit2.http.GET
import retrofit2.http.Query

@ServicePath("live/statistics/v1")
internal interface LiveStatisticsService {

    // 获取用户数量统计
    @GET("user-count")
    suspend fun getUserCount(@Query("recordId") recordId: Long): Result<List<LiveConsoleTab>>

}
