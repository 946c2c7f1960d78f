/*
 * Adapts each upstream mail-login Result into a Resource for the wrapped collector. Code 0 becomes
 * SUCCESS and any other code becomes ERROR.
 */
package com.dorriza.user.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS
import kotlinx.coroutines.flow.FlowCollector

class LoginWithMailResourceCollector(val collector: FlowCollector<Resource<*>?>) : FlowCollector<Any?>{
    override suspend fun emit(value: Any?) {
        // A value that is not a Result, null included, fails this cast and throws.
        val data = value as Result<*>
        // Example: code 2 with a null message emits ERROR, the data, 2 and "unKnow error".
        collector.emit(Resource<Any?>(if (data.code == 0) SUCCESS else ERROR,data.data, data.code, data.message?:"unKnow error"))
    }
}
