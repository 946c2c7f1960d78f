/*
 * Forwards only each result's data to a collector of category lists, dropping code and message.
 */
package com.dorriza.content.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.content.model.ContentCategory

import kotlinx.coroutines.flow.FlowCollector

private class ContentCategoryResultCollector(
    private val collector: FlowCollector<List<ContentCategory>?>,
) : FlowCollector<Result<List<ContentCategory>>> {

    override suspend fun emit(value: Result<List<ContentCategory>>) {
        collector.emit(value.data)
    }
}
