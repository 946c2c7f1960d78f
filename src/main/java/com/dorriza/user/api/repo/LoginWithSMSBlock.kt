/*
 * Emits one stored Resource into a LiveData builder scope when invoked on it.
 */
package com.dorriza.user.api.repo

import androidx.lifecycle.LiveDataScope
import com.dorriza.base.model.api.Resource

class LoginWithSMSBlock(private val resource: Resource<Any>) {
    suspend fun LiveDataScope<Resource<Any>>.invoke() {
        emit(resource)
    }
}
