/*
 * Declares Retrofit calls for goods attached to a live record: paged search, detail, batch save,
 * listing and jump flags, and a has-goods check. Only getGoodsPage is non-suspending. It returns a
 * Flow of pages, which needs a Flow-capable call adapter on the Retrofit instance.
 */
package com.dorriza.live.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.live.model.LiveGoods
import com.dorriza.live.model.form.LiveGoodsForm

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Nullable query arguments default to null and are then omitted, so recordId alone is enough for a
 * page. getGoodsDetail fills {id} from its roomId argument. saveGoods sends the list as a JSON
 * body with recordId in the query. enable and sell are integer flags.
 */
@ServicePath("live/record/goods/v1")
internal interface LiveGoodsService {

    //查询商品列表
    @GET("page")
    fun getGoodsPage(
        @Query("recordId") recordId: Long,
        @Query("endTime") endTime: String? = null,
        @Query("keyword") keyword: String? = null,
        @Query("keywordType") keywordType: String? = null,
        @Query("page") page: Int? = null,
        @Query("pageSize") pageSize: Int? = null,
        @Query("sort") sort: String? = null,
        @Query("sortBy") sortBy: String? = null,
        @Query("startTime") startTime: String? = null,
    ): Flow<PageResultImpl<LiveGoods>>

    //查询商品详情
    @GET("{id}/detail")
    suspend fun getGoodsDetail(@Path("id") roomId: Long): Result<LiveGoods>

    //存商品
    @Headers("Content-Type:application/json")
    @POST(" ")
    suspend fun saveGoods(
        @Body goodsForms: List<LiveGoodsForm>,
        @Query("recordId") recordId: Long
    ): Result<Any>

    //设置商品上下架状态
    @PUT("{id}/enable")
    suspend fun setGoodsEnable(@Path("id") id: Long, @Query("enable") enable: Int): Result<Any>

    //设置商品跳转
    @PUT("{id}/sell")
    suspend fun setGoodsSell(@Path("id") id: Long, @Query("sell") sell: Int): Result<Any>

    //查询场次是否有商品
    @GET("has-goods")
    suspend fun hasGoods(@Query("recordId") recordId: Long): Result<String>
}
