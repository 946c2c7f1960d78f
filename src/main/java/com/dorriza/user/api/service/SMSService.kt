/*
 * Declares the sms/v1 form posts that send a code and then check it, each in Flow and suspend
 * forms. Both requests take countryCode, phone and type. send adds token, and valid adds the
 * received code plus a localAuth header, which send never carries.
 */
package com.dorriza.user.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.SAVE
import com.dorriza.base.network.repo.ServicePath
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

@ServicePath("sms/v1")
interface SMSService {

    /**
     * Flow form of the send request, for callers that collect a stream instead of calling
     * suspendSendSms.
     */
    @FormUrlEncoded
    @POST("send")
    fun sendSms(@Field("countryCode") countryCode: String, @Field("phone") phone: String, @Field("type") type: String, @Field("token") token: String): Flow<Result<Any>>

    /**
     * Suspend form of the same send post; it returns the Result once the response is read.
     */
    @FormUrlEncoded
    @POST("send")
    suspend fun suspendSendSms(@Field("countryCode") countryCode: String, @Field("phone") phone: String, @Field("type") type: String, @Field("token") token: String): Result<Any>

    /**
     * All three valid variants post the same fields and default localAuth to
     * SAVE.toString(). validSync and suspendValid are identical.
     */
    @FormUrlEncoded
    @POST("valid")
    fun valid(@Field("countryCode") countryCode: String, @Field("phone") phone: String, @Field("type") type: String, @Field("code") code: String, @Header("localAuth") session: String = SAVE.toString()): Flow<Result<Any>>

    /**
     * Suspends like suspendValid despite its name, so the Result is returned when the coroutine
     * resumes and no thread is blocked.
     */
    @FormUrlEncoded
    @POST("valid")
    suspend fun validSync(@Field("countryCode") countryCode: String, @Field("phone") phone: String, @Field("type") type: String,
                          @Field("code") code: String, @Header("localAuth") session: String = SAVE.toString()): Result<Any>

    /**
     * Callers can pass their own session string in place of the SAVE-derived localAuth value.
     */
    @FormUrlEncoded
    @POST("valid")
    suspend fun suspendValid(@Field("countryCode") countryCode: String, @Field("phone") phone: String, @Field("type") type: String,
                             @Field("code") code: String, @Header("localAuth") session: String = SAVE.toString()): Result<Any>
}
