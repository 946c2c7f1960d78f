/*
 * Exposes one suspend check request whose Result<Int> UserRepo.isOpenShop wraps as a Resource.
 */
package com.dorriza.user.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import retrofit2.http.GET

@ServicePath("user/shop/v1")
interface UserShopService {
    /**
     * 检查店铺
     */
    @GET("check")
    suspend fun checkOpenShop(): Result<Int>

}
