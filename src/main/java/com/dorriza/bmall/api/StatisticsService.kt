/*
 * Retrofit GET endpoint under the mall/statistics service path that returns a list of order-count
 * entries wrapped in Result.
 */
package com.dorriza.bmall.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.bmall.model.OrderCount
import retrofit2.http.GET

@ServicePath("mall/statistics")
interface StatisticsService {

    @GET("order-count")
    suspend fun fetchOrderCount():Result<List<OrderCount>>

}
