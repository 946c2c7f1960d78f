/*
 * Adapts each emitted value, cast to Result, into a Resource for the wrapped collector: code 0
 * maps to SUCCESS, any other code to ERROR.
 */
package com.dorriza.user.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS
import kotlinx.coroutines.flow.FlowCollector

class AuthorValidSmsCodeCollector(private val collector: FlowCollector<Resource<Any?>>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val result = value as Result<*>
        val status = if (result.code == 0) SUCCESS else ERROR
        // A null message is replaced by fallback text before emitting.
        collector.emit(Resource(status, result.data, result.code, result.message ?: "unKnow error"))
    }

}
