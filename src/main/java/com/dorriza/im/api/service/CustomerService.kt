/*
 * Declares one suspend Retrofit GET that sends roleId and type as query parameters and returns the
 * matching session wrapped in Result.
 */
package com.dorriza.im.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.im.model.po.SessionPO

import retrofit2.http.GET
import retrofit2.http.Query

@ServicePath("im/customer/service")
interface CustomerService {

    @GET("v1")
    suspend fun getServiceSession(
        @Query("roleId")roleId:Long,
        @Query("type") type: String
    ):Result<SessionPO>

}
