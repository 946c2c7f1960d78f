/*
 * Declares suspend calls on the "user/role/v1/sys/user" path that list SysUser entries and fetch a
 * token string for one of them.
 */
package com.dorriza.role.api.user

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.SAVE
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.role.model.SysUser
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

@ServicePath("user/role/v1/sys/user")
interface UserRoleService {

    @GET("list")
    suspend fun getSysUserList(): Result<List<SysUser>>

    @GET("token")
    suspend fun getToken(
        @Query("sysUserId")sysUserId: Long,
        @Header("localAuth") localSession: String = SAVE.toString(),
    ): Result<String>
}
