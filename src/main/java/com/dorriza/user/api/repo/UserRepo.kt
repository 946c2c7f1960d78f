/*
 * Repository that wraps two user API calls in suspend functions. service and shopService go
 * through the delegates, so each use calls getService, and withApiContext or
 * withApiContextResource turns the Result into String? or Resource<Int>.
 */
package com.dorriza.user.api.repo

import android.content.Context
import com.dorriza.base.ktx.withApiContext
import com.dorriza.base.ktx.withApiContextResource
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.user.api.service.UserService
import com.dorriza.user.api.service.UserShopService

class UserRepo(context: Context) : BaseRepo(context) {

    private val service by serviceDelegate()
    private val shopService by shopServiceDelegate()

    suspend fun getCmsToken(): String? = withApiContext {
        service.getCmsToken()
    }

    suspend fun isOpenShop(): Resource<Int> = withApiContextResource {
        shopService.checkOpenShop()
    }

}
