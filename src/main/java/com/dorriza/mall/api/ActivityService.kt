/*
 * Declares a Retrofit GET that fetches one page of a ranking list of MallActivity items for an
 * activity, returned as a Flow of page results.
 */
package com.dorriza.mall.api

import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.mall.model.MallActivity
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

@ServicePath("mall/activity/ranking")
interface ActivityService {

    /**
     * ownerId is the only nullable query, and Retrofit omits a null one from the URL; every other
     * query is always sent.
     */
    @GET(value = "v1/page")
    fun fetchActivityPage(
        @Query("activityId") activityId:Long,
        @Query("activityType") activityType:String,
        @Query("ownerId") ownerId:Long?,
        @Query("ownerType") ownerType:String,
        @Query("sort") sort:String,
        @Query("sortType") sortType:Int,
        @Query("page") page:Int,
        @Query("pageSize") pageSize:Int
    ):Flow<PageResultImpl<MallActivity>>

}
