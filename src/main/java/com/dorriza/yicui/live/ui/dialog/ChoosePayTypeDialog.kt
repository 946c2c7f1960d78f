/*
 * Shows a payment-type picker and reports the choice as a string to a single callback: "wxpay" for
 * the WeChat view and "transfer" for the transfer view. The cancel view only dismisses.
 */
package com.dorriza.yicui.live.ui.dialog

import android.os.Bundle
import android.view.ViewGroup
import com.dorriza.base.ktx.dialogBinding
import com.dorriza.base.ktx.setClickListener
import com.dorriza.yicui.live.R
import com.dorriza.yicui.live.databinding.DialogChoosePayTypeBinding

class ChoosePayTypeDialog : Hilt_ChoosePayTypeDialog() {

    private val bindingDelegate = dialogBinding<DialogChoosePayTypeBinding>(R.layout.dialog_choose_pay_type)
    val binding by bindingDelegate
    /**
     * Holds one listener, and a later setOnPayTypeSelectedListener call replaces it. While it is
     * null, taps on either pay option do nothing.
     */
    private var onPayTypeSelected:((String)->Unit)?=null


    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)

        // Only this option passes 2000 to setClickListener, so its click handling is configured
        // differently from the transfer option.
        binding.weChatPayView.setClickListener(2000) {
            onPayTypeSelected?.invoke("wxpay")
        }

        binding.tranPayView.setClickListener {
            onPayTypeSelected?.invoke("transfer")
        }
        binding.cancelView.setClickListener {
            dismiss()
        }

    }

    /**
     * The callback is read at tap time, so setting it after the content view is created still
     * takes effect.
     */
    fun setOnPayTypeSelectedListener(body: (String) -> Unit) {
        onPayTypeSelected = body
    }

}
