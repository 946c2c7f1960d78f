/*
 * Declares the Retrofit GET calls for banners, modules and columns under the "app/v1" service
 * path, each returning a Flow of a Result-wrapped list.
 */
package com.dorriza.app.api

import com.dorriza.app.model.Banner
import com.dorriza.app.model.Module
import com.dorriza.app.model.TabMode
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

@ServicePath("app/v1")
interface AppService {

    @GET("banner/list")
    fun listBanners(@Query("location") location: String, @Query("columnId") columnId: Long?): Flow<Result<List<Banner>>>

    @GET("module/list")
    fun listModules(@Query("columnId") columnId: Long): Flow<Result<List<Module>>>

    @GET("column/list")
    fun listColumns(@Query("location") location: String, @Query("roleId") roleId: Long): Flow<Result<List<TabMode>>>
}
