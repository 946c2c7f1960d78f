/*
 * Retrofit GET endpoint under the mall/shop service path that returns the shop's data wrapped in
 * Result.
 */
package com.dorriza.bmall.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.bmall.model.ShopData
import retrofit2.http.GET

@ServicePath("mall/shop")
interface ShopService {

    @GET("data")
    suspend fun fetchShopData():Result<ShopData>
}
