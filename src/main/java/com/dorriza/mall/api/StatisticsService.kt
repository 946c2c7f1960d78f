/*
 * Declares one suspending GET that returns a list of order counts wrapped in a Result.
 */
package com.dorriza.mall.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.mall.model.OrderCount
import retrofit2.http.GET

@ServicePath("mall/statistics/v1")
interface StatisticsService {

    @GET("order-count")
    suspend fun orderCount():Result<List<OrderCount>>
}
