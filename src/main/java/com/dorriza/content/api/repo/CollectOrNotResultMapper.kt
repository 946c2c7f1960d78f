/*
 * Maps each Result to a Resource for the wrapped collector, choosing SUCCESS for code 0 and ERROR
 * for any other code, and copies data and code across.
 */
package com.dorriza.content.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS
import kotlinx.coroutines.flow.FlowCollector

private class CollectOrNotResultMapper(private val collector: FlowCollector<Resource<Any?>>) :
    FlowCollector<Result<Any?>> {
    override suspend fun emit(value: Result<Any?>) {
        collector.emit(
            if (value.code == 0) {
                Resource(
                    SUCCESS,
                    value.data,
                    value.code,
                    value.message ?: "unKnow error"
                )
            } else {
                Resource(
                    ERROR,
                    value.data,
                    value.code,
                    value.message ?: "unKnow error"
                )
            }
        )
    }
}
