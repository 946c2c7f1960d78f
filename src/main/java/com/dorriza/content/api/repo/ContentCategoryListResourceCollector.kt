/*
 * Adapts a collector of Resource values so it can take Result values, turning each result into a
 * resource that keeps its data, code and message.
 */
package com.dorriza.content.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.network.repo.Status
import com.dorriza.content.model.ContentCategory

import kotlinx.coroutines.flow.FlowCollector

private class ContentCategoryListResourceCollector(
    private val collector: FlowCollector<Resource<List<ContentCategory>>>
) : FlowCollector<Result<List<ContentCategory>>> {

    override suspend fun emit(value: Result<List<ContentCategory>>) {
        // Only code 0 counts as SUCCESS, so code 404 becomes ERROR; a null message is replaced by
        // fixed default text.
        val status: Status = if (value.code == 0) SUCCESS else ERROR
        @Suppress("UNCHECKED_CAST")
        val resource = Resource(
                status, value.data as List<ContentCategory>, value.code, value.message ?: "unKnow error"
        )
        collector.emit(resource)
    }
}
