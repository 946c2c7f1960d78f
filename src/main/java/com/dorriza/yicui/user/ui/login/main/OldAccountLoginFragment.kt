/*
 * Shows the account login screen on the shared login layout and sends the user onward after a
 * successful login. The base class drives the flow: it passes launch arguments to handleArguments,
 * builds the view through initContent, and reports results through onLoginSucceeded and
 * onLoginFailed. The view model is shared by the data binding, the login type toggle and the
 * lazily built launch helper. The helper restores a redirect from the arguments and is handed the
 * launch once login succeeds.
 */
package com.dorriza.yicui.user.ui.login.main

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvolix.exbar.statusBar
import com.dorriza.base.ktx.dataBindingDelegate
import com.dorriza.base.ktx.findAppModel
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.isProdFlavor
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.ktx.observeInt
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.setTextSizeRes
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.utils.dpToPx
import com.dorriza.base.utils.showFragmentToast
import com.dorriza.base.viewBinding.bindingAdapter.setFakeBold
import com.dorriza.user.ui.fragment.login.LoginLaunchHelper
import com.dorriza.yicui.user.R
import com.dorriza.yicui.user.databinding.FragmentLoginBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OldAccountLoginFragment : Hilt_OldAccountLoginFragment() {

    private val binding: FragmentLoginBinding by dataBindingDelegate(R.layout.fragment_login)

    /**
     * Built on first use, so model is read only once a base class hook such as handleArguments
     * needs the helper.
     */
    private val helper by lazy { LoginLaunchHelper(model) }


    init {
        statusBar {
            color = requireContext().getColorRes(R.color.background)
            setAppearanceLight(true)
        }
    }

    override fun handleArguments(extra: Bundle) {
        super.handleArguments(extra)
        // Restoring the redirect here, ahead of any login result, lets the helper use it when
        // onLoginSucceeded calls launch.
        helper.restoreRedirect(extra)
    }

    override fun onLoginFailed(api: Int, apiError: ApiError) {
        super.onLoginFailed(api, apiError)
        showFragmentToast(apiError.message)
    }

    override fun onLoginSucceeded(actionId: Int) {
        super.onLoginSucceeded(actionId)
        // The block that opens /project/main is handed to the helper, which decides whether and
        // when it runs.
        helper.launch(this) {
            requireContext().navigateTo("/project/main")
        }
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        val context = requireContext()
        // Prefill a test account outside production builds
        if (!context.findAppModel().isProdFlavor()) {
            model.account.set("13900000000")
        }
        binding.setViewModel(model)
        model.submitEnabled.value = true
        passwordInput?.setHint(R.string.user_hint_password)
        // The label names the other mode: type 1 shows the code login text, and any other value
        // shows the phone password text.
        model.loginType.observeInt(this) {
            if (it != 1) binding.checkOutLogin.setText(
                getString(
                    R.string.phone_prw_login
                )
            ) else binding.checkOutLogin.setText(
                getString(
                    R.string.code_login
                )
            )
        }

        binding.checkOutLogin.setClickListener(0L) {
            // Toggles between 1 and 2. Any value other than 1 becomes 1, so 2 becomes 1 and 16
            // also becomes 1.
            model.loginType.set(if (model.loginType.get()==1)2 else 1)
        }
        lazyLoad()
        // The help text is attached only when loginLayoutView is non-null; otherwise the view is
        // built but never shown. The cast below assumes that parent is a ConstraintLayout, whose
        // addView gives the child ConstraintLayout params.
        TextView(context).apply {
            loginLayoutView?.run {
                addView(this@apply)
                (this@apply.layoutParams as ConstraintLayout.LayoutParams).also {
                    it.topToBottom = R.id.user_login_submit
                    it.startToStart = R.id.user_login_submit
                    it.endToEnd= R.id.user_login_submit
                    it.topMargin = dpToPx(20f)
                    // Assigning the params back applies the new constraints, which centre the text
                    // 20 dp below the submit button.
                    this@apply.layoutParams = it
                }
            }
            setFakeBold(this, true)
            setTextSizeRes(R.dimen.text_small)
            text = getString(R.string.help_text)
            setTextColor(context.getColorRes(R.color.protocol_color))
            setClickListener {  }
        }
    }
}
