package com.dorriza.user.api.repo

import android.content.Context
import com.dorriza.base.ktx.withApiContextResource
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.user.api.service.AddressService
import com.dorriza.user.model.form.UserAddressForm

/**
 * 用户地址：默认地址、新增与修改
 */
class AddressRepo(context: Context) : BaseRepo(context) {

    private val service: AddressService by findService()

    suspend fun getDefaultAddress() = withApiContextResource { service.getDefaultAddress() }

    suspend fun addAddress(form: UserAddressForm) = withApiContextResource { service.addAddress(form) }

    suspend fun updateAddress(id: Long, form: UserAddressForm) = withApiContextResource { service.updateAddress(id, form) }
}
