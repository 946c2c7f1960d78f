/*
 * Wraps a FlowCollector so each emitted value is treated as a Result and mapped with mapper before
 * being forwarded downstream.
 */
package com.dorriza.base.ktx

import com.dorriza.base.model.api.Result
import kotlinx.coroutines.flow.FlowCollector

class BaseRepoDataMapCollector(
    private val collector: FlowCollector<Any?>,
    private val mapper: (Any?) -> Any?,
) : FlowCollector<Any?> {
    /**
     * Any emitted value that is not a Result throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        (value as Result<Any?>).mapResult(mapper).run { collector.emit(this) }
    }
}
