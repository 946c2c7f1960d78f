/*
 * Declares Retrofit endpoints for SPU listings and for collecting an SPU. Four listings share one
 * query shape: a hasCollect flag, an optional keyword, page and pageSize, and three optional sort
 * strings. They differ only by path and, for two of them, one extra required key. The collect and
 * browse listings take paging only, and every listing returns a Flow of page results of MallSpuPO.
 */
package com.dorriza.mall.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.mall.model.po.MallSpuPO
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@ServicePath("mall/spu/v1")
interface SpuService {

    /**
     * keyword and the three sort strings are nullable, so Retrofit drops any that are null, while
     * hasCollect and paging are always sent.
     */
    @GET("recommend/page")
    fun recommendPage(
        @Query("hasCollect") hasCollect:Int,
        @Query("keyword") keyword:String?,
        @Query("page") page:Int,
        @Query("pageSize") pageSize:Int,
        @Query("sort") sort:String?,
        @Query("sortPrice") sortPrice:String?,
        @Query("sortTime") sortTime:String?
    ):Flow<PageResultImpl<MallSpuPO>>

    /**
     * A form-encoded POST in which id fills the {id} path segment and status travels in the body
     * as a form field. The reply's data is typed only as Any.
     */
    @FormUrlEncoded
    @POST("{id}/collect")
    fun collect(
        @Path("id") id:Long,
        @Field("status") status:Int):Flow<Result<Any>>

    /**
     * Same queries as recommendPage, plus a required categoryCode.
     */
    @GET("category/page")
    fun categoryPage(
        @Query("categoryCode") categoryCode:String,
        @Query("hasCollect") hasCollect:Int,
        @Query("keyword") keyword:String?,
        @Query("page") page:Int,
        @Query("pageSize") pageSize:Int,
        @Query("sort") sort:String?,
        @Query("sortPrice") sortPrice:String?,
        @Query("sortTime") sortTime:String?
    ):Flow<PageResultImpl<MallSpuPO>>

    /**
     * Same parameters as recommendPage under a different path.
     */
    @GET("search/page")
    fun searchPage(
        @Query("hasCollect") hasCollect:Int,
        @Query("keyword") keyword:String?,
        @Query("page") page:Int,
        @Query("pageSize") pageSize:Int,
        @Query("sort") sort:String?,
        @Query("sortPrice") sortPrice:String?,
        @Query("sortTime") sortTime:String?
    ):Flow<PageResultImpl<MallSpuPO>>

    /**
     * Paging only, with no keyword, filter or sort.
     */
    @GET("collect/page")
    fun collectPage(
        @Query("page") page:Int,
        @Query("pageSize") pageSize:Int
    ):Flow<PageResultImpl<MallSpuPO>>


    /**
     * Same queries as recommendPage, plus a required roleId.
     */
    @GET("role/page")
    fun rolePage(
        @Query("roleId") roleId:Long,
        @Query("hasCollect") hasCollect:Int,
        @Query("keyword") keyword:String?,
        @Query("page") page:Int,
        @Query("pageSize") pageSize:Int,
        @Query("sort") sort:String?,
        @Query("sortPrice") sortPrice:String?,
        @Query("sortTime") sortTime:String?
    ):Flow<PageResultImpl<MallSpuPO>>

    @GET("browse/page")
    fun browsePage(
        @Query("page") page:Int,
        @Query("pageSize") pageSize:Int
    ):Flow<PageResultImpl<MallSpuPO>>

}
