/*
 * Declares one suspend GET under the "sys" path that lists the Area entries beneath a parentCode.
 */
package com.dorriza.app.api

import com.dorriza.app.model.Area
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import retrofit2.http.GET
import retrofit2.http.Query

@ServicePath("sys")
interface SysService {

    @GET("area/v1/tree")
    suspend fun listAreas(@Query("parentCode") parentCode: String): Result<List<Area>>
}
