/*
 * Declares suspend role calls on the "role" service path for listing invited roles, joining roles
 * and adding a new one, each returning a Result.
 */
package com.dorriza.role.api.user

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.role.model.Role
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

@ServicePath("role")
interface RoleService {

    @GET("v1/invited/list")
    suspend fun getInvitedList(): Result<List<Role>>

    @POST("v1/join")
    @FormUrlEncoded
    suspend fun join(
        @Field("roleIds")roleIds: Array<Long>
    ): Result<Any>

    @POST("v1/add")
    @FormUrlEncoded
    suspend fun addRole(
        @Field("categoryCode") categoryCode: String,
        @Field("name") name: String,
        @Field("nickname") nickname: String,
        @Field("type") type: String,
        @Field("staffSize") staffSize: String
    ): Result<Role>
}
