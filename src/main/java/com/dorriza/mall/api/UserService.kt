/*
 * Declares one suspending, parameterless GET that returns MallUserInfo wrapped in a Result.
 */
package com.dorriza.mall.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.mall.model.MallUserInfo
import retrofit2.http.GET

@ServicePath("mall/user/v1")
interface UserService {

    @GET(" ")
    suspend fun getMallUserInfo():Result<MallUserInfo>
}
