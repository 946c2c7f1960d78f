package com.dorriza.user.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.user.model.UserAddress
import com.dorriza.user.model.form.UserAddressForm
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 用户地址接口
 */
@ServicePath("user/address")
interface AddressService {

    /**
     * 新增用户地址
     */
    @POST("v1")
    suspend fun addAddress(@Body form: UserAddressForm): Result<UserAddress>

    /**
     * 修改用户地址
     */
    @PUT("v1/{id}")
    suspend fun updateAddress(@Path("id") id: Long, @Body form: UserAddressForm): Result<UserAddress>

    /**
     * 删除单个地址
     */
    @DELETE("v1/{id}")
    suspend fun deleteAddress(@Path("id") id: Long): Result<Any>

    /**
     * 批量删除地址
     */
    @DELETE("v1")
    suspend fun deleteAddresses(@Query("ids") ids: String): Result<Any>

    /**
     * 获取单个地址
     */
    @GET("v1/{id}")
    suspend fun getAddress(@Path("id") id: Long): Result<UserAddress>

    /**
     * 获取默认地址
     */
    @GET("v1/default")
    suspend fun getDefaultAddress(): Result<UserAddress>
}
