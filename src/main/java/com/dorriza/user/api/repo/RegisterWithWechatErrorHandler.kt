/*
 * Error callback for the WeChat registration request: it passes the ApiError and optional code to
 * the caller's callback, or logs the error against the flow when there is no callback.
 */
package com.dorriza.user.api.repo

import com.dorriza.base.ktx.log
import com.dorriza.base.network.api.error.ApiError
import kotlinx.coroutines.flow.Flow

/**
 * 微信注册错误处理器
 * 
 * 负责处理微信注册接口的错误，如果没有提供错误回调，则使用默认的日志输出
 * 
 * @property callback 自定义错误回调函数，可为 null
 * @property flow Flow 对象，用于日志记录
 */
internal class RegisterWithWechatErrorHandler(
    private val callback: ((ApiError, Int?) -> Unit)?,
    private val flow: Flow<*>
) : (ApiError, Int?) -> Unit {
    override fun invoke(apiError: ApiError, integer: Int?) {
        // Exactly one branch runs, so nothing is logged when a callback is present.
        if (callback == null) {
            log(flow, message = "ApiError: $apiError")
        } else {
            callback.invoke(apiError, integer)
        }
    }
}
