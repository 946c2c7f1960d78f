/*
 * Handles tokens in one pass around each request. It reads the header name and stored token for
 * the URL, then sends the request without the localAuth marker. Afterwards it saves any returned
 * token and runs the SAVE or DELETE step. Tokens live in the token manager, and session cookies in
 * the session repository.
 */
package com.dorriza.base.network.api.interceptor

import android.content.Context
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.network.api.DELETE
import com.dorriza.base.network.api.SAVE
import com.dorriza.base.network.repo.getTokenManager
import com.dorriza.base.network.repo.sessionRepositoryOf
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 身份拦截:
 * 1. 请求带上该地址的 token（请求头名按地址注册，默认 jb-Authorization）；
 * 2. 响应中的 token 按地址保存；
 * 3. "localAuth" 请求头（SAVE / DELETE）不发给服务端：SAVE 的响应保存 token 与 session 并通知登录，
 *    DELETE 的请求完成后清除 token 与 session 并通知退出。
 */
class NewAuthInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        val localAuth = request.header(LOCAL_AUTH)
        val tokenManager = context.getTokenManager()
        val headerName = ApiManager.resolveAuthHeader(url)

        // The marker is removed even when no token is attached.
        val builder = request.newBuilder().removeHeader(LOCAL_AUTH)
        val token = tokenManager.getTokenForUrl(url)
        if (token.isNotEmpty()) {
            builder.header(headerName, token)
        }
        val response = chain.proceed(builder.build())

        // Any value under that header name in the response counts as a new token.
        val hasNewToken = response.headers.values(headerName).isNotEmpty()
        if (hasNewToken) {
            tokenManager.saveCookies(response.headers, url)
        }
        when (localAuth) {
            // Matched by string, so the marker header must equal SAVE.toString().
            SAVE.toString() -> {
                context.sessionRepositoryOf.saveCookie(response.headers)
                SAVE.headers = response.headers
                SAVE.url = url
                // Login is announced only if the response carried a token.
                if (hasNewToken) {
                    ApiManager.notifyLogin()
                }
            }
            // Runs once the response arrives, whatever its status.
            DELETE.toString() -> {
                tokenManager.clearTokens()
                context.sessionRepositoryOf.clearSession()
                ApiManager.notifyLogout(url)
            }
        }
        return response
    }

    companion object {
        const val LOCAL_AUTH = "localAuth"
    }
}
