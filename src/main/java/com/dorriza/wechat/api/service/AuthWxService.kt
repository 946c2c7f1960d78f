/*
 * fetchWxInfo sends GET info with the code as the query parameter code and returns a Result
 * wrapping WxInfo.
 */
package com.dorriza.wechat.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.wechat.model.WxInfo
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 业务服务端用授权码换取微信用户信息（未配置 wxAppSecret 时使用）
 */
@ServicePath("auth/wx")
interface AuthWxService {

    @GET("info")
    suspend fun fetchWxInfo(@Query("code") code: String): Result<WxInfo>
}
