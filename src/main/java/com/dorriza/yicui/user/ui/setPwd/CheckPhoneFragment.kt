/*
 * First step of setting a password. The phone field is bound to the model's account, and the next
 * action asks the model to send a code only when that field holds text. This step also observes
 * the model's send result, so a successful send moves on to code verification through next().
 */
package com.dorriza.yicui.user.ui.setPwd

import android.os.Bundle
import android.view.ViewGroup
import com.dorriza.base.ktx.dataBindingDelegate
import com.dorriza.base.model.api.observeResource
import com.dorriza.base.utils.showFragmentToast
import com.dorriza.user.databinding.UserViewPhoneBinding
import com.dorriza.yicui.user.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * 第一步：输入手机号，验证码发出后进入校验
 */
@AndroidEntryPoint
class CheckPhoneFragment : Hilt_CheckPhoneFragment() {

    val binding by dataBindingDelegate<UserViewPhoneBinding>(R.layout.user_view_phone)

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        binding.setSecondaryField(model.account)
        binding.setVisibleFlag(false)
        setAction(getString(R.string.user_set_pwd_next)) {
            // A null or empty account shows the phone hint as a toast, and no code is sent.
            if (model.account.get().isNullOrEmpty()) {
                showFragmentToast(getString(R.string.user_hint_phone))
            } else {
                model.sendSms()
            }
        }
        model.sendSmsResult.observeResource(this) {
            it.onSuccess { next(VerifyCodeFragment()) }
        }
    }
}
