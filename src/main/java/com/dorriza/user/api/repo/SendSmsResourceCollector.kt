/*
 * Lets code that expects Resource values collect a flow of Result values: each Result is turned
 * into one Resource and passed straight on to the wrapped collector.
 */
package com.dorriza.user.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS
import kotlinx.coroutines.flow.FlowCollector

/**
 * 发送短信响应收集器
 * 
 * 将 Result<T> 转换为通用的 Resource<T>
 * 
 * @param T 数据类型
 */
internal class SendSmsResourceCollector<T>(
    private val collector: FlowCollector<Resource<T>>
) : FlowCollector<Result<T>> {
    
    override suspend fun emit(value: Result<T>) {
        // Only code 0 counts as success; any other code, such as 1001, gives ERROR, and the server
        // code is still carried in the Resource.
        val status = if (value.code == 0) SUCCESS else ERROR
        @Suppress("UNCHECKED_CAST")
        val resource = Resource(
            status = status,
            data = value.data as T,
            code = value.code,
            message = value.message ?: "unKnow error"
        )
        // A null message was replaced above with fixed fallback text, so the message forwarded
        // here is never null.
        collector.emit(resource)
    }
}
