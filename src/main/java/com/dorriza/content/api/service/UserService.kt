package com.dorriza.content.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.content.model.ContentUser
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * 内容模块的用户接口
 */
@ServicePath("content/user/v1")
interface UserService {

    // 用户主页信息
    @GET("{id}")
    suspend fun getUser(@Path("id") userId: Long): Result<ContentUser>
}
