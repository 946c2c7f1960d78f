/*
 * A view model behind the quick-buy form that keeps the form's bindable fields and runs its server
 * calls. Each call goes through `RequestHandler`, is observed on the given lifecycle owner, and
 * reports back through a callback or a toast. The default-address load fills `address` and the
 * region fields, and `saveAddress` then chooses between updating and adding based on that
 * `address`. The calls run in order: `submitOrder` returns an order number, `payWithWechat` takes
 * that number, hands off to `PayRequest`, and then asks the server for the payment state.
 */
package com.dorriza.live.ui.room.dialog.buy

import android.app.Application
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.power.pay.PayRequest
import com.dorriza.base.power.upload.UploadManager
import com.dorriza.base.utils.getGson
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.live.model.UserAddress
import com.dorriza.live.model.UserInfo
import com.dorriza.live.model.form.FastBuyForm
import com.dorriza.live.model.form.UserAddressForm
import javax.inject.Inject

class FastBuyModel @Inject constructor(
    app: Application,
    private val handler: RequestHandler,
    private val payRequest: PayRequest,
    val uploadManager: UploadManager
) : UIViewModel(app) {

    val regionText = ObservableField<String>()
    val detailText = ObservableField<String>()
    val priceText = ObservableField<String>()

    val remarkText = ObservableField<String>()
    val checkedState = ObservableBoolean()

    var tip = ObservableField<String>()
        private set

    var quantity = ObservableInt(0)
        private set

    var recordId:Long =0
    var roleId: Long = 0
    var roomId: Long? = 0
    var province = ""
    var city = ""
    var district = ""
    var priceCents = 0

    var selected = false

    var extraJson: String? = null

    var subscribed = false

    var userInfo: UserInfo? = null

    var address: UserAddress? = null

    /**
     * The price is fixed when the dialog opened with one (an anchor's quick-buy push); the default
     * "0" leaves it for the buyer to enter.
     */
    fun isEditLocked(): Boolean {
        // For example, "12.50" locks the price, while null, "", "abc" or "0" all leave it
        // editable.
        return (priceText.get()?.toDoubleOrNull() ?: 0.0) > 0.0
    }


    fun loadDefaultAddress(lifecycleOwner: LifecycleOwner) {
        handler.request("/address/default").observe(lifecycleOwner) {
            if (it.getInt("code") == 0) {
                val addressValue = it.getString("data")
                val userAddress = getGson().fromJson(addressValue, UserAddress::class.java)
                // Keeping the loaded address makes a later `saveAddress` update this id instead of
                // adding a new address.
                address = userAddress
                city = userAddress.city ?: ""
                province = userAddress.province ?: ""
                district = userAddress.district ?: ""
                // The parts are joined with no separator, and `submitOrder` appends the detail
                // text to this string.
                regionText.set("$province$city$district")
                detailText.set(userAddress.detail)
            }
        }
    }




    fun saveAddress(lifecycleOwner: LifecycleOwner, body: () -> Unit) {
        // The values are copied into locals before the request is sent, so the form is built from
        // what was set at call time.
        val city = city
        val province = province
        val district = district
        val detail = detailText.get() ?: ""
        // Falls back to the user's own name and phone when the address has none
        val name = address?.name ?: userInfo?.userName ?: ""
        val phone = address?.phone ?: userInfo?.userPhone ?: ""
        // An address that was already loaded is changed by its id, and without one a new address
        // is added.
        val url = address?.let {
            "/address/change?id=${it.id}"
        } ?: "/address/add"

        handler.request(
            url, bundleOf(
                "form" to getGson().toJson(
                    UserAddressForm(
                        city = city,
                        detail = detail,
                        district = district,
                        name = name,
                        phone = phone,
                        province = province
                    )
                )
            )
        ).observe(lifecycleOwner) {
            if (it.getInt("code") == 0) {
                val userAddress = getGson().fromJson(it.getString("data"), UserAddress::class.java)
                // The address the server returns replaces the local one, so a repeated save
                // updates it. `body` runs only on success, and a failure shows the server's
                // message instead.
                address = userAddress
                body()
            } else {
                it.getString("message")?.let { message -> dispatchToast(message) }
            }
        }
    }

    fun checkSubscription(owner: LifecycleOwner, body: (Boolean) -> Unit) {
        // A cached true answer skips the request. Nothing in this class sets `subscribed`.
        if (subscribed) {
            body(true)
            return
        }
        handler.request("/sys/subSetting?key=live.room_${roomId}&subKey=live_quick_good")
            .observe(owner) {
                // Only "1" counts as subscribed, and a missing value defaults to "0", which means
                // false.
                body(it.getString("value", "0") == "1")
            }
    }



    fun payWithWechat(
        orderNumber: String,
        owner: LifecycleOwner, body: (Int, String) -> Unit
    ) {
        handler.request("mall/wx-pay?orderNumber=$orderNumber")
            .observe(owner) {
                val code = it.getInt("code")
                val message = it.getString("message")
                if (code == 0) {
                    // The server's "data" string goes to the payment channel, with "" used if it
                    // is null.
                    payRequest.requestPayment("wxpay", it.getString("data") ?: "")
                        .observe(owner) {
                            // The state is checked once payment emits, whatever result it emits,
                            // so the server decides the outcome.
                            checkPayState(orderNumber, owner, body)
                        }
                } else {
                    // On failure only a toast is shown and `body` is never called, so the caller
                    // gets no callback.
                    message?.apply {
                        dispatchToast(this)
                    }
                }

            }
    }

    private fun checkPayState(
        orderNumber: String,
        owner: LifecycleOwner, result: (Int, String) -> Unit
    ) {
        handler.request("sys/checkPayState?num=$orderNumber").observe(owner) {
            val code = it.getInt("code")
            val message = it.getString("message") ?: ""
            if (code == 0) {
                val status = it.getInt("data")
                // On success `result` receives the payment status with an empty message. On
                // failure it receives the error code and the server message.
                result(status, "")
            } else {
                result(code, message)
            }
        }
    }

    fun submitOrder(
        cover: String,
        payType: String,
        lifecycleOwner: LifecycleOwner,
        body: (code: Int, args: Pair<String, String>) -> Unit
    ) {
        val priceValue = priceText.get()
        // Null, empty or non-numeric text all become 0.0.
        val price: Double = if (priceValue.isNullOrEmpty()) {
            0.0
        } else {
            priceValue.toDoubleOrNull() ?: 0.0
        }
        // For example, "12.5" gives 1250, and `toInt` drops any fractional cents.
        priceCents = (price * 100).toInt()
        val regionValue = regionText.get()
        val addressValue = detailText.get()
        // The name and phone fall back in the same way as in `saveAddress`.
        val userName = address?.name ?: userInfo?.userName ?: ""
        val userPhone = address?.phone ?: userInfo?.userPhone ?: ""
        val remarkValue = remarkText.get()
        handler.request(
            "mall/fast-buy", bundleOf(
                "form" to getGson().toJson(
                    FastBuyForm().also {
                        // The region string and the detail are joined directly into one address
                        // line.
                        it.address = regionValue + addressValue
                        it.payType = payType
                        it.price = price
                        it.remark = remarkValue
                        it.roleId = roleId
                        it.skuCover = cover
                        it.userName = userName
                        it.userPhone = userPhone
                        it.sourceId = recordId
                        it.extraJson = extraJson
                    }
                )
            )
        ).observe(lifecycleOwner) {
            val code = it.getInt("code")
            if (code == 0) {
                body(
                    code,
                    Pair(
                        it.getString("orderNumber", ""),
                        it.getString("orderId", ""),
                    )
                )
            } else {
                // On failure the first slot of the pair holds the message and the second is empty.
                // On success the pair carries `orderNumber` and `orderId`.
                body(code, Pair(it.getString("message", ""), ""))
            }
        }
    }
}
