/*
 * Fetches the user signature as a plain string, and the call takes no arguments.
 */
package com.dorriza.live.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath

import retrofit2.http.GET

@ServicePath("live/params/v1")
internal interface LiveParamsService {

    //获取sig
    @GET("userSig")
    suspend fun getUserSig(): Result<String>
}
