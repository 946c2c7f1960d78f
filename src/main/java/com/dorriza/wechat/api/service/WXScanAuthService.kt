/*
 * getScanToken fetches an app token with a fixed client_credential grant, and getTicket uses that
 * token; both return the raw body for callers to parse.
 */
package com.dorriza.wechat.api.service

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 微信扫码登录：应用 access_token 与 sdk ticket；返回原始 JSON 文本
 */
interface WXScanAuthService {

    @GET("cgi-bin/token?grant_type=client_credential")
    suspend fun getScanToken(
        @Query("appid") appId: String,
        @Query("secret") secret: String
    ): String

    @GET("cgi-bin/ticket/getticket?type=2")
    suspend fun getTicket(@Query("access_token") accessToken: String): String
}
