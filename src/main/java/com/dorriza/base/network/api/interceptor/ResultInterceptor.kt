/*
 * Runs after the request and reads only a copy of the body. It always returns the original
 * response, so later parsing is unaffected.
 */
package com.dorriza.base.network.api.interceptor

import android.content.Context
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.network.repo.getTokenManager
import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 检查返回的 code：等于 ApiManager.errorCode（登录失效）时，若请求带的正是该地址保存的 token，清除它并通知退出登录
 */
class ResultInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // A missing body or a subtype other than json skips the check.
        if (response.body?.contentType()?.subtype != "json") {
            return response
        }
        val code = try {
            // peekBody copies at most 1 MiB. Bad or truncated JSON, a non-object body, or a
            // missing or non-numeric code gives null.
            JsonParser.parseString(response.peekBody(MAX_PEEK).string())
                .asJsonObject.get("code")?.asInt
        } catch (e: Exception) {
            null
        }
        if (code == ApiManager.errorCode.code) {
            val url = response.request.url.toString()
            val sent = response.request.header(ApiManager.resolveAuthHeader(url))
            val tokenManager = context.getTokenManager()
            // Comparing against the sent token keeps a newer token, stored after this request
            // left, from being wiped.
            if (!sent.isNullOrEmpty() && sent == tokenManager.getTokenForUrl(url)) {
                tokenManager.saveToken(ApiManager.getEncryptedAuthKey(url), "")
                ApiManager.notifyLogout(url)
            }
        }
        return response
    }

    companion object {
        private const val MAX_PEEK = 1024L * 1024L
    }
}
