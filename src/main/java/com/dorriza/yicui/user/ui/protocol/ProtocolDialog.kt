package com.dorriza.yicui.user.ui.protocol

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.dorriza.base.ktx.postEvent
import com.dorriza.base.ktx.setProtocolText
import com.dorriza.user.ui.fragment.login.LoginImplModel
import com.dorriza.yicui.user.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asked before WeChat sign-in while the agreements are not accepted: accepting ticks them on the
 * login page and goes on with WeChat sign-in (the login page observes the "wechat" event).
 */
@AndroidEntryPoint
class ProtocolDialog : Hilt_ProtocolDialog() {

    private val loginModel by activityViewModels<LoginImplModel>()

    override fun getProtocolPairs(): Array<Pair<String, String>> = arrayOf(
        getString(R.string.user_protocol) to "user_protocol",
        getString(R.string.private_protocol) to "user_privacy_protocol"
    )

    override fun applyProtocolLinks(
        view: TextView,
        toString: String,
        linkColor: Int,
        protocol: Array<Pair<String, String>>,
    ) {
        view.setProtocolText(toString, linkColor, false, *protocol)
    }

    override fun onSubmitClick() {
        loginModel.submitEnabled.value = true
        requireActivity().postEvent(bundle = bundleOf("wechat" to true))
        dismiss()
    }
}
