/*
 * Converts each received API Result into a Resource and forwards it, one for one, to the wrapped
 * collector.
 */
package com.dorriza.user.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS
import kotlinx.coroutines.flow.FlowCollector

class LoginWithWechatMapCollector(private val collector: FlowCollector<Resource<Any>>) :
    FlowCollector<Result<Any>> {
    /**
     * Code 0 gives SUCCESS, and any other code, such as 401, gives ERROR; a null message becomes
     * the fallback text.
     */
    override suspend fun emit(value: Result<Any>) {
        @Suppress("UNCHECKED_CAST")
        collector.emit(
            Resource<Any?>(
                // a code of 0 marks a successful response
                if (value.code == 0) SUCCESS else ERROR,
                value.data,
                value.code,
                value.message ?: "unKnow error"
            ) as Resource<Any>
        )
    }
}
