/*
 * Forwards each page result to the wrapped collector. PageResultImpl instances first go through
 * thisRef.filterBlockedPage, and any other PageResult kind is emitted unchanged.
 */
package com.dorriza.content.api.repo

import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.model.api.page.PageResultImpl
import kotlinx.coroutines.flow.FlowCollector

private class BlockMapCollector(
    private val collector: FlowCollector<Any?>,
    private val thisRef: ContentRepo
) : FlowCollector<PageResult<*>> {
    override suspend fun emit(value: PageResult<*>) {
        val data =
            if (value is PageResultImpl<*>) {
                thisRef.filterBlockedPage(value)
            } else {
                value
            }
        collector.emit(data)
    }
}
