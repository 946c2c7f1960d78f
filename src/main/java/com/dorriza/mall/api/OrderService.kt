/*
 * Declares the order endpoints. The two suspending POSTs serialize their form as the request body
 * and return a Result directly to the caller. The GET is not suspending and instead returns a Flow
 * of page results of MallOrder for one record.
 */
package com.dorriza.mall.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.mall.model.MallOrder
import com.dorriza.mall.model.WxPayData
import com.dorriza.mall.model.from.FastBuyForm
import com.dorriza.mall.model.from.WxPayForm
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@ServicePath("mall/order")
interface OrderService {

    @POST("v1/buy")
    suspend fun fastBuy(@Body form: FastBuyForm):Result<MallOrder>

    @POST("v1/wx-pay")
    suspend fun wxPay(@Body form:WxPayForm):Result<WxPayData>

    /**
     * The record is selected by recordId alone, with paging through page and pageSize.
     */
    @GET("v1/quick-buy/page")
    fun quickBuyPage(
        @Query("recordId") recordId:Long,
        @Query("page") page:Int,
        @Query("pageSize") pageSize:Int
    ):Flow<PageResultImpl<MallOrder>>

}
