/*
 * Adds the shared headers to each request, then passes it on down the chain.
 */
package com.dorriza.base.network.api.interceptor

import android.content.Context
import com.dorriza.base.network.api.ApiManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 为每个请求加上 ApiManager.headers 中的公共请求头
 */
class AppInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // header() replaces any existing value of the same name rather than adding a second one.
        ApiManager.headers.forEach { (name, value) ->
            builder.header(name, value)
        }
        return chain.proceed(builder.build())
    }
}
