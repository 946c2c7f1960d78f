/*
 * Declares form-encoded POST login calls on the "sys/auth" service path, each answering with a
 * SysUser wrapped in Result. The username and SMS logins return a Flow, while the two token logins
 * are suspend functions that return the Result directly. Every call also sends a localAuth header
 * that defaults to SAVE.toString().
 */
package com.dorriza.role.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.SAVE
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.role.model.SysUser
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

@ServicePath("sys/auth")
interface AuthService {

    @POST("login")
    @FormUrlEncoded
    fun login(
        @Field("username") username: String,
        @Field("password") password: String,
        @Header("localAuth") localSession: String = SAVE.toString(),
    ): Flow<Result<SysUser>>

    @POST("sms")
    @FormUrlEncoded
    fun loginWithSMS(
        @Field("phone") phone: String,
        @Field("countryCode") countryCode: String = "+86",
        @Header("localAuth") localSession: String = SAVE.toString(),
    ): Flow<Result<SysUser>>

    @POST("switch-login")
    @FormUrlEncoded
    suspend fun loginWithCmsToken(
        @Field("token") token: String,
        @Header("localAuth") localSession: String = SAVE.toString(),
    ): Result<SysUser>

    @POST("login/token")
    @FormUrlEncoded
    suspend fun loginWithManagerToken(
        @Field("token") token: String,
        @Field("type") type: String,
        @Header("localAuth") localSession: String = SAVE.toString(),
    ): Result<SysUser>
}
