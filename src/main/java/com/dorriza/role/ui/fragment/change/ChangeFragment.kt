/*
 * Password-change screen that binds ChangeModel to its layout, checks the three password fields
 * locally when confirm is clicked, and only then asks the model to submit. It observes the model's
 * changeResult, and a successful change opens a confirmation dialog whose submit action finishes
 * the host activity. The dialog is built on first success and reused after that.
 */
package com.dorriza.role.ui.fragment.change

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.dataBindingDelegate
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.utils.showFragmentToast
import com.dorriza.base.model.api.observeResource
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.role.R
import com.dorriza.role.databinding.RoleFragmentChangeBinding
import com.dorriza.ui.ktx.findViewDelegate
import dagger.hilt.android.AndroidEntryPoint

/**
 * 密码修改
 */
@AndroidEntryPoint
open class ChangeFragment : Hilt_ChangeFragment() {
    private val viewModelDelegate = viewModels<ChangeModel>()
    private val viewModel: ChangeModel get() = viewModelDelegate.value

    private val bindingDelegate = dataBindingDelegate<RoleFragmentChangeBinding>(R.layout.role_fragment_change)
    private val binding: RoleFragmentChangeBinding? get() = bindingDelegate.value

    private val confirmViewDelegate = findViewDelegate<View>(R.id.role_confirm)
    private val confirmView: View? get() = confirmViewDelegate.value


    /**
     * Because it is lazy, getString runs only on first access, which happens in the success
     * callback, so the fragment is attached by then.
     */
    private val cDialogDelegate = lazy {
        ConfirmationDialog::class.createFragment(null).apply {
            title = this@ChangeFragment.getString(R.string.role_change_dialog_title)
            remarkText = this@ChangeFragment.getString(R.string.role_change_dialog_remark)
            cancelText = ""
            submitText = this@ChangeFragment.getString(R.string.role_ok)
            submitGuard = {
                this@ChangeFragment.requireActivity().finish()
                true
            }
        }
    }
    private val cDialog: ConfirmationDialog get() = cDialogDelegate.value


    override fun initContent(parent: ViewGroup, bundle: Bundle?) {
        super.initContent(parent, bundle)

        // binding and confirmView are nullable, so if there is no view these steps are silently
        // skipped.
        binding?.setModel(viewModel)

        //提交修改
        confirmView?.setClickListener {
            if (validateInput()){
                viewModel.submitChange()
            }
        }

        //服务器返回信息
        viewModel.changeResult.observeResource(this){
            // Only success is handled here, and other resource states get no reaction in this
            // fragment.
            it.onSuccess {
                //弹出确认窗口
                cDialog.showDialog(childFragmentManager)
            }
        }

    }

    //输入验证
    private fun validateInput(): Boolean {
        //检测旧密码
        if (viewModel.oldPassword.get().isNullOrEmpty()) {
            // Each check returns at the first failure, so only one toast shows; with an empty old
            // password and mismatched new ones, only the old-password hint appears.
            showFragmentToast(getString(R.string.role_hint_old_password))
            return false
        }
        //检测新密码
        if (viewModel.newPassword.get().isNullOrEmpty()) {
            showFragmentToast(getString(R.string.role_hint_new_password))
            return false
        }
        //检测确认密码
        if (viewModel.confirmPassword.get().isNullOrEmpty()) {
            showFragmentToast(getString(R.string.role_hint_confirm_password))
            return false
        }
        //检测两次密码是否一致
        if (viewModel.newPassword.get() != viewModel.confirmPassword.get()) {
            // This runs only when all three fields are non-empty, so it compares real text; "abc1"
            // against "abc2" fails here.
            showFragmentToast(getString(R.string.role_confirm_password))
            return false
        }
        return true
    }
}
