package com.dorriza.yicui.user.ui.login.main

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvolix.exbar.statusBar
import com.dorriza.base.ktx.colorOf
import com.dorriza.base.ktx.createBinding
import com.dorriza.base.ktx.findAppModel
import com.dorriza.base.ktx.isProdFlavor
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.ktx.observe
import com.dorriza.base.ktx.setOnClick
import com.dorriza.base.ktx.setTextSizeRes
import com.dorriza.base.ktx.stringOf
import com.dorriza.base.ktx.toast
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.utils.dp
import com.dorriza.base.viewBinding.bindingAdapter.setFakeBold
import com.dorriza.user.ui.fragment.login.LoginLaunchHelper
import com.dorriza.yicui.user.R
import com.dorriza.yicui.user.databinding.FragmentLoginBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OldAccountLoginFragment : LoginFragment() {

    private val binding: FragmentLoginBinding by createBinding(R.layout.fragment_login)

    private val helper by lazy { LoginLaunchHelper(viewModel()) }


    init {
        statusBar {
            setLightMode(true)
            setColor(colorOf(R.color.background))
        }
    }

    override fun handleArguments(extra: Bundle) {
        super.handleArguments(extra)
        // Restores the redirect from the arguments so helper.launch can use it after login.
        helper.restoreRedirect(extra)
    }

    override fun onApiError(api: Int, apiError: ApiError) {
        super.onApiError(api, apiError)
        toast(apiError.message)
    }

    override fun onLoginSuccess(actionId: Int) {
        super.onLoginSuccess(actionId)
        // Navigation after login goes through the helper, and the block supplies the main-page
        // route.
        helper.launch(this) {
            navigateTo("/project/main")
        }
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        val context = requireContext()
        // Prefill a test account outside production builds
        if (!context.findAppModel().isProdFlavor) {
            viewModel().accountState.phone = "13900000000"
        }
        binding.viewModel = viewModel()
        viewModel().agreed.value = true
        getPasswordInput()?.setHint(R.string.user_hint_password)
        viewModel().loginType.observe(this) {
            // The label names the other mode. Type 1 shows the code-login text, and any other type
            // shows the password-login text.
            if (it != 1) binding.checkOutLogin.setText(
                stringOf(
                    R.string.phone_prw_login
                )
            ) else binding.checkOutLogin.setText(
                stringOf(
                    R.string.code_login
                )
            )
        }

        binding.checkOutLogin.setOnClick(0L) {
            // Flips 1 to 2. Any other value, including 2, becomes 1.
            viewModel().loginType.set(if (viewModel().loginType.get()==1)2 else 1)
        }
        initLoginType()
        // The help text sits 20dp below the submit button and is centred on it. Without a bottom
        // container it is styled but never attached.
        TextView(context).apply {
            bottomContainer()?.run {
                addView(this@apply)
                (this@apply.layoutParams as ConstraintLayout.LayoutParams).also {
                    it.topToBottom = R.id.user_login_submit
                    it.startToStart = R.id.user_login_submit
                    it.endToEnd= R.id.user_login_submit
                    it.topMargin = 20.dp
                    this@apply.layoutParams = it
                }
            }
            setFakeBold(true)
            setTextSizeRes(R.dimen.text_small)
            text = stringOf(R.string.help_text)
            setTextColor(colorOf(R.color.protocol_color))
            setOnClick {  }
        }
    }
}
