/*
 * Last step of setting a password. The password field is bound to the model, and the confirm
 * action submits only a non-empty password. A successful submit shows a done toast, sets RESULT_OK
 * as the fragment result and finishes the activity, which ends the whole flow.
 */
package com.dorriza.yicui.user.ui.setPwd

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import com.dorriza.base.ktx.dataBindingDelegate
import com.dorriza.base.ktx.setFragmentResult
import com.dorriza.base.model.api.observeResource
import com.dorriza.base.utils.showFragmentToast
import com.dorriza.user.databinding.UserViewPasswordBinding
import com.dorriza.yicui.user.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * 第三步：输入新密码并提交，成功后关闭页面
 */
@AndroidEntryPoint
class ResetPwdFragment : Hilt_ResetPwdFragment() {

    val binding by dataBindingDelegate<UserViewPasswordBinding>(R.layout.user_view_password)

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        binding.setPasswordField(model.password)
        binding.setHintText(getString(R.string.user_hint_password))
        binding.setVisibleFlag(true)
        setAction(getString(R.string.user_edit_confirm)) {
            // A null or empty password repeats the hint as a toast, and submit() is not called.
            if (model.password.get().isNullOrEmpty()) {
                showFragmentToast(getString(R.string.user_hint_password))
            } else {
                model.submit()
            }
        }
        model.submitResult.observeResource(this) {
            it.onSuccess {
                showFragmentToast(getString(R.string.user_set_pwd_done))
                // The result is set before finish(), so it is already in place when the activity
                // closes.
                setFragmentResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
    }
}
