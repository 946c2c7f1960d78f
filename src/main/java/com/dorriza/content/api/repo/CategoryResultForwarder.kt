/*
 * Passes every category result straight on to the wrapped collector, unchanged and in order,
 * adding nothing of its own.
 */
package com.dorriza.content.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.content.model.ContentCategory
import kotlinx.coroutines.flow.FlowCollector

private class CategoryResultForwarder(
    private val collector: FlowCollector<Result<List<ContentCategory>>>
) : FlowCollector<Result<List<ContentCategory>>> {
    override suspend fun emit(value: Result<List<ContentCategory>>) {
        collector.emit(value)
    }
}
