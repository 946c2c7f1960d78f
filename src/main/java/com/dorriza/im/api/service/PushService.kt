/*
 * Declares Retrofit calls for push settings: reading the profile, listing subscriptions, and
 * subscribing or unsubscribing by a target type string. Every call returns a Flow of Result rather
 * than suspending.
 */
package com.dorriza.im.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.im.model.po.PushProfile
import com.dorriza.im.model.po.PushSubscribesPO

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

@com.dorriza.base.network.repo.ServicePath("im/push/v1")
interface PushService {

    @GET("profile")
    fun getPushProfile(): Flow<Result<PushProfile>>

    @GET("listSubscribes")
    fun listSubscribes(): Flow<Result<List<PushSubscribesPO>>>

    /**
     * serviceTargetType goes in a form-encoded request body, not the query string; unsubscribe
     * below sends it the same way.
     */
    @FormUrlEncoded
    @POST("subscribe")
    fun subscribe(@Field("serviceTargetType") serviceTargetType: String): Flow<Result<Any>>

    @FormUrlEncoded
    @POST("unsubscribe")
    fun unsubscribe(@Field("serviceTargetType") serviceTargetType: String): Flow<Result<Any>>

}
