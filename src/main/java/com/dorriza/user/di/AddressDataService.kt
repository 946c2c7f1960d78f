package com.dorriza.user.di

import android.os.Bundle
import com.dorriza.base.di.dataRequest.DataService
import com.dorriza.base.ktx.toRequestBundle
import com.dorriza.base.utils.getGson
import com.dorriza.user.api.repo.AddressRepo
import com.dorriza.user.model.form.UserAddressForm

/**
 * The user module's address service ("/address/..."): "default" answers the signed-in user's
 * default address, "add" and "change?id=" save the address given as JSON under "form". Each
 * answers code, message and the address as JSON under "data".
 */
class AddressDataService : DataService() {

    override fun getServiceName(): String = "address"

    override suspend fun onResponseSync(action: String, bundle: Bundle): Bundle {
        val repo = AddressRepo(context)
        val form = { getGson().fromJson(bundle.getString("form"), UserAddressForm::class.java) }
        val resource = when (action) {
            "default" -> repo.getDefaultAddress()
            "add" -> repo.addAddress(form())
            "change" -> repo.updateAddress(bundle.getString("id")?.toLongOrNull() ?: 0L, form())
            else -> return Bundle()
        }
        return resource.toRequestBundle()
    }
}
