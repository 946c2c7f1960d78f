/*
 * Declares form-encoded POST calls on the "sms/v1" service path for sending a code to a phone and
 * checking a code the user entered. valid and suspendValid hit the same "valid" endpoint with the
 * same fields; one returns a Flow and the other suspends for the Result.
 */
package com.dorriza.role.api.service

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

    @FormUrlEncoded
    @POST("send")
    fun sendCode(
        @Field("countryCode") countryCode: String,
        @Field("phone") phone: String,
        @Field("type") type: String,
        @Field("token") token: String,
    ): Flow<Result<Any>>

    @FormUrlEncoded
    @POST("valid")
    fun valid(
        @Field("countryCode") countryCode: String,
        @Field("phone") phone: String,
        @Field("type") type: String,
        @Field("code") code: String,
        @Header("localAuth") session: String = SAVE.toString(),
    ): Flow<Result<Any>>

    @FormUrlEncoded
    @POST("valid")
    suspend fun suspendValid(
        @Field("countryCode") countryCode: String,
        @Field("phone") phone: String,
        @Field("type") type: String,
        @Field("code") code: String,
        @Header("localAuth") session: String = SAVE.toString(),
    ): Result<Any>
}
