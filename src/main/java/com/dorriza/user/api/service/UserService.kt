/*
 * Declares the user/v1 calls for profile read and update, password reset and change, logout, base
 * user lookup and the CMS token, several in both Flow and suspend forms against the same path. The
 * two profile updates send a JSON-typed Map body. @JvmSuppressWildcards stops Kotlin from writing
 * a wildcard into the Java parameter type, which Retrofit rejects. Three calls GET {id} with
 * different result types, so the same response is parsed as a Map by observeUserInfo and
 * getUserInfo and as BaseUser by getBaseUser.
 */
package com.dorriza.user.api.service

import com.dorriza.base.model.BaseUser
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.DELETE
import com.dorriza.base.network.repo.ServicePath
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * 角色相关
 */
@ServicePath("user/v1")
interface UserService {


    /**
     * 获取当前用户信息
     */
    @GET(" ")
    fun info(): Flow<Result<Map<String, Any?>>>

    /**
     * 修改用户信息
     */
    @Headers("Content-Type:application/json")
    @PUT(" ")
    fun updateUserInfoFlow(@Body editInfoFrom: @JvmSuppressWildcards Map<String, Any?>): Flow<Result<Any>>


    /**
     * 获取用户信息
     */
    @GET("{id}")
    fun observeUserInfo(@Path("id") id: Long): Flow<Result<Map<String, Any?>>>

    /**
     * 修改用户信息
     */
    @Headers("Content-Type:application/json")
    @PUT(" ")
    suspend fun updateUserInfo(@Body editInfoFrom: @JvmSuppressWildcards Map<String, Any?>): Result<Any>

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("password/reset")
    fun resetPassword(@Field("phone") phone: String, @Field("password") password: String): Flow<Result<Any>>

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("password/reset")
    suspend fun resetPasswordSuspend(@Field("phone") phone: String, @Field("password") password: String): Result<Any>

    /**
     * 获取用户信息
     */
    @GET("{id}")
    suspend fun getUserInfo(@Path("id") id: Long): Result<Map<String, Any?>>

    /**
     * Logout defaults localAuth to DELETE.toString(). Login and SMS validation calls
     * default it to SAVE.toString() instead. The header is this request's only argument.
     */
    @POST("logout")
    suspend fun logoutSync(@Header("localAuth") localSession: String = DELETE.toString()): Result<String>

    /**
     * 根据id获取用户基本信息
     */
    @GET("{id}")
    suspend fun getBaseUser(@Path("id") id: Long): Result<BaseUser>

    /**
     * Returns the CMS token wrapped in Result. UserRepo.getCmsToken calls it through
     * withApiContext and hands its callers a String? instead. It takes no arguments and sends no
     * localAuth header.
     */
    @GET("cms-token")
    suspend fun getCmsToken(): Result<String>

    /**
     * 修改密码
     * @param oldPassword
     * @param newPassword
     */
    @FormUrlEncoded
    @POST("password/change")
    suspend fun changePassword(@Field("oldPassword") oldPassword: String, @Field("password") newPassword: String): Result<Any>


}
