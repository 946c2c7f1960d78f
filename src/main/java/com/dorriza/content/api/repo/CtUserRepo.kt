/*
 * Loads a user's home info by id through a UserService that is resolved by property delegation.
 * The network call runs on the IO dispatcher.
 */
package com.dorriza.content.api.repo

import android.content.Context

import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.content.api.service.UserService
import com.dorriza.content.model.ContentUser

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CtUserRepo(context: Context) : BaseRepo(context) {

    private val serviceDelegate = UserServiceDelegate<UserService, Any>(this, "")
    /**
     * Each use of service goes through the delegate's getValue, so the lookup is repeated on every
     * call.
     */
    private val service by serviceDelegate

    suspend fun getHomeInfo(userId: Long): ContentUser? {
        // Suspends the caller until getUser finishes on the IO dispatcher. The result is the
        // response's data field, which may be null.
        return withContext(Dispatchers.IO) {
            return@withContext service.getUser(userId).data
        }
    }
}
