/*
 * Declares the login/v1 form-encoded logins: SMS phone, mail, phone with password, JPush token, UM
 * token and plain token. Each returns Flow<Result<BaseUser>> without suspending. Retrofit has no
 * built-in Flow support, so the call adapter given to the Retrofit instance decides when each
 * request is made and how errors reach the Flow. The mail and password logins have no defaults
 * except the header, and the SMS login sends only phone and countryCode, with no code field.
 */
package com.dorriza.user.api.service

import com.dorriza.base.model.BaseUser
import com.dorriza.base.model.Source
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.SAVE
import com.dorriza.base.network.repo.ServicePath
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Every login sends a localAuth header. It defaults to SAVE.toString(), which Kotlin
 * evaluates anew on each call unless the caller passes a value. Defaults such as countryCode "+86"
 * and source Source.android are sent as form fields unless overridden.
 */
@ServicePath("login/v1")
interface AuthService {
    /**
     * 手机号登录
     */
    @FormUrlEncoded
    @POST("sms")
    fun loginWithSMS(
        @Field("phone") phone: String,
        @Field("countryCode") code: String = "+86",
        @Header("localAuth") localSession: String = SAVE.toString()
    ): Flow<Result<BaseUser>>

    /**
     * 邮箱登录
     */
    @FormUrlEncoded
    @POST("mail")
    fun loginWithMail(
        @Field("mail") mail: String,
        @Field("password") password: String,
        @Header("localAuth") localSession: String = SAVE.toString()
    ): Flow<Result<BaseUser>>

    /**
     * 密码登录
     */
    @FormUrlEncoded
    @POST("pwd")
    fun loginWithPassword(
        @Field("phone") phone: String,
        @Field("password") password: String,
        @Header("localAuth") localSession: String = SAVE.toString()
    ): Flow<Result<BaseUser>>


    /**
     * 使用极光的登录
     */
    @FormUrlEncoded
    @POST("phone/jpush")
    fun loginWithJPush(
        @Field("token") token: String,
        @Field("source") source: Source = Source.android,
        @Header("localAuth") localSession: String = SAVE.toString()
    ): Flow<Result<BaseUser>>

    /**
     * 使用um的登录
     */
    @FormUrlEncoded
    @POST("phone/um")
    fun loginWithUM(
        @Field("appKey") appKey: String,
        @Field("token") token: String,
        @Field("verifyId") verifyId: String,
        @Field("source") source: Source = Source.android,
        @Header("localAuth") localSession: String = SAVE.toString()
    ): Flow<Result<BaseUser>>

    @FormUrlEncoded
    @POST("token")
    fun loginWithToken(
        @Field("token") token: String,
        @Field("source") source: Source = Source.android,
        @Header("localAuth") localSession: String = SAVE.toString()
    ): Flow<Result<BaseUser>>
}
