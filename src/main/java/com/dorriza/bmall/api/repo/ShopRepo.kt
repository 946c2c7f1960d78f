/*
 * Repository that gives callers shop data and order statistics as suspend calls. It resolves the
 * shop and statistics Retrofit services through findService delegates and runs each request inside
 * a base-library API context helper.
 */
package com.dorriza.bmall.api.repo

import android.content.Context
import com.dorriza.base.ktx.withApiContext
import com.dorriza.base.ktx.withApiContextResource
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.bmall.api.ShopService
import com.dorriza.bmall.api.StatisticsService
import com.dorriza.bmall.model.OrderCount
import com.dorriza.bmall.model.ShopData

class ShopRepo(context: Context) : BaseRepo(context) {

    val service by findService<ShopService>()
    val sService by findService<StatisticsService>()


    /**
     * Passed through withApiContext to a nullable plain list, unlike getShopData, which keeps its
     * Resource wrapper.
     */
    suspend fun getOrderCount(): List<OrderCount>? = withApiContext { sService.fetchOrderCount() }

    suspend fun getShopData(): Resource<ShopData> = withApiContextResource { service.fetchShopData() }

}
