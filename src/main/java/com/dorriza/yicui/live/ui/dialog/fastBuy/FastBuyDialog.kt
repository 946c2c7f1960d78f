/*
 * Adapts the fast-buy dialog to a shop's bank-transfer setting: before paying, it asks
 * ChoosePayModel for the setting, and when it is open it shows a pay-type picker whose choice goes
 * to the caller. At payment time, wxpay keeps the inherited flow, while every other type opens the
 * bank-pay order page and closes this dialog.
 */
package com.dorriza.yicui.live.ui.dialog.fastBuy

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.navigateTo
import com.dorriza.yicui.live.ui.dialog.ChoosePayTypeDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/live/live-fast-buy-dialog")
class FastBuyDialog : Hilt_FastBuyDialog() {

    /**
     * This is the fragment-scoped view model, declared before choosePayModel because that property
     * delegates to it during construction.
     */
    val viewModelDelegate: Lazy<ChoosePayModel> = viewModels<ChoosePayModel>()

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        // Editing is disabled whenever defFastModel reports editing as locked.
        binding.priceInput.isEnabled = !defFastModel.isEditLocked()
    }

    val choosePayModel: ChoosePayModel by viewModelDelegate

    // With bank transfer enabled the user picks the pay type first; otherwise the default flow runs
    override fun withPayType(body: (payType: String) -> Unit) {
        // The dialog itself is the lifecycle owner, and defFastModel.roleId is passed as the shop
        // id.
        choosePayModel.observeBankTransferSetting(this, defFastModel.roleId) {
            if (it == "open") {
                ChoosePayTypeDialog::class.createFragment(null).apply {
                    setOnPayTypeSelectedListener {
                        body(it)
                        dismiss()
                    }
                    showDialog(this@FastBuyDialog.parentFragmentManager)
                }
            } else {
                super.withPayType(body)
            }
        }
    }

    override fun startPayment(payType: String, orderNumber: String, orderId: String) {
        if (payType == "wxpay")
            super.startPayment(payType, orderNumber, orderId)
        else {
            requireActivity().navigateTo("/pages/mall/order/order-brank-pay-page?id=${orderId}", "inner_uni")
            dismiss()
        }
    }

}
