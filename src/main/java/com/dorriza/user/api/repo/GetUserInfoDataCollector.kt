/*
 * Unwraps each upstream Result and re-emits only its data, dropping the code and message.
 */
package com.dorriza.user.api.repo

import com.dorriza.base.model.api.Result
import kotlinx.coroutines.flow.FlowCollector

class GetUserInfoDataCollector(val collector: FlowCollector<Any?>) : FlowCollector<Any?>{
    override suspend fun emit(value: Any?) {
        // The cast throws for non-Result values and smart-casts the rest.
        value as Result<*>
        collector.emit(value.data)
    }
}
