/*
 * Declares password and user lookup calls on the "sys/user" service path. resetPassword and
 * suspendResetPassword post the same phone and password fields to one endpoint, either as a Flow
 * or as a suspend call.
 */
package com.dorriza.role.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.role.model.SysUser
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

@ServicePath("sys/user")
interface UserService {

    @FormUrlEncoded
    @POST("password/reset")
    fun resetPassword(
        @Field("phone") phone: String,
        @Field("password") password: String,
    ): Flow<Result<Any>>

    @FormUrlEncoded
    @POST("password/reset")
    suspend fun suspendResetPassword(
        @Field("phone") phone: String,
        @Field("password") password: String,
    ): Result<Any>

    @FormUrlEncoded
    @POST("password/change")
    fun changePassword(
        @Field("oldPassword") oldPassword: String,
        @Field("newPassword") newPassword: String,
    ): Flow<Result<Any>>

    @GET("{id}")
    suspend fun getUserById(@Path("id") id: Long): Result<SysUser>
}
