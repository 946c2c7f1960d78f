/*
 * Handles a mail-login API error. It forwards the error and its optional code to the caller's
 * callback when one is given, and otherwise logs the error with the flow.
 */
package com.dorriza.user.api.repo

import com.dorriza.base.ktx.log
import com.dorriza.base.network.api.error.ApiError
import kotlinx.coroutines.flow.Flow

class LoginWithMailErrorReporter(private val onError:((ApiError, Int?) -> Unit)?,private val flow: Flow<Any?>) : (ApiError, Int?) -> Unit{
    override fun invoke(apiError: ApiError, code: Int?) {
        // Without a callback, the code is dropped and only the error text is logged.
        if(onError == null){
            log(flow,"ApiError: $apiError")
        }else{
            onError.invoke(apiError,code)
        }
    }
}
