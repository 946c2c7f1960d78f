/*
 * Fetches mall user info on the IO dispatcher and keeps only the Result's data.
 */
package com.dorriza.mall.api.repo

import android.content.Context
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.mall.api.UserService
import com.dorriza.mall.model.MallUserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MallUserRepo(context:Context):BaseRepo(context) {

    private val service:UserService by findService()

    /**
     * Returns null when the Result's data is null; no other field of the Result is read.
     */
    suspend fun getMallUserInfo():MallUserInfo? = withContext(Dispatchers.IO){
        service.getMallUserInfo().data
    }
}
