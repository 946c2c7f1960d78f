/*
 * Two calls for the OAuth code flow: getAccessToken adds a fixed grant_type to appid, secret and
 * code, and getUserInfo needs the token and openid from that answer.
 */
package com.dorriza.wechat.api.service

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 微信开放平台：用授权码换 access_token，读取用户信息；返回原始 JSON 文本
 */
interface WXAuthService {

    @GET("sns/oauth2/access_token?grant_type=authorization_code")
    suspend fun getAccessToken(
        @Query("appid") appId: String,
        @Query("secret") secret: String,
        @Query("code") code: String
    ): String

    @GET("sns/userinfo")
    suspend fun getUserInfo(
        @Query("access_token") accessToken: String,
        @Query("openid") openId: String
    ): String
}
