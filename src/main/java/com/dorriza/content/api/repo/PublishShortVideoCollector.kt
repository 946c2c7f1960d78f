/*
 * Adapts a downstream Resource collector so that it can accept Result values. Each emitted Result
 * is converted and forwarded immediately.
 */
package com.dorriza.content.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS

import kotlinx.coroutines.flow.FlowCollector

/**
 * 将发布短视频返回的 Result 转换为 Resource 后发送
 */
class PublishShortVideoCollector<T>(private val collector: FlowCollector<Resource<T>>) :
    FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        // Code 0 maps to SUCCESS and any other code to ERROR. For example, code 500 gives an ERROR
        // Resource that keeps 500 and the message.
        val status = if (value.code == 0) SUCCESS else ERROR
        @Suppress("UNCHECKED_CAST")
        val resource = Resource(status, value.data as T, value.code, value.message ?: "unKnow error")
        collector.emit(resource)
    }
}
