/*
 * Second step of setting a password. The code field is bound to the model's code, the send button
 * asks the model for a new code, and the next action calls verifySms(). Only a successful
 * verification moves on to the new-password step.
 */
package com.dorriza.yicui.user.ui.setPwd

import android.os.Bundle
import android.view.ViewGroup
import com.dorriza.base.ktx.dataBindingDelegate
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.model.api.observeResource
import com.dorriza.user.BR
import com.dorriza.user.databinding.UserViewSmsCodeBinding
import com.dorriza.yicui.user.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * 第二步：校验收到的验证码（可重新获取），通过后设置新密码
 */
@AndroidEntryPoint
class VerifyCodeFragment : Hilt_VerifyCodeFragment() {

    val binding by dataBindingDelegate<UserViewSmsCodeBinding>(R.layout.user_view_sms_code)

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        binding.setVariable(BR.codeField, model.code)
        binding.sendButton.setClickListener { model.sendSms() }
        // a resend's failure shows its message
        model.sendSmsResult.observeResource(this) {}
        // Unlike the other two steps, no empty-field check is made here, so verifySms() runs even
        // when no code has been typed.
        setAction(getString(R.string.user_set_pwd_next)) { model.verifySms() }
        model.verifySmsResult.observeResource(this) {
            it.onSuccess { next(ResetPwdFragment()) }
        }
    }
}
