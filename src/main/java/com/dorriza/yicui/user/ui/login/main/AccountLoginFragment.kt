package com.dorriza.yicui.user.ui.login.main

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.statusBar
import com.dorriza.base.ktx.bindTo
import com.dorriza.base.ktx.colorOf
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.findAppModel
import com.dorriza.base.ktx.finishActivity
import com.dorriza.base.ktx.isProdFlavor
import com.dorriza.base.ktx.newFragment
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ktx.setActivityResult
import com.dorriza.base.ktx.setProtocolLinks
import com.dorriza.base.ktx.setTextSizeRes
import com.dorriza.base.ktx.stringOf
import com.dorriza.base.ktx.toast
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.base.utils.dpToPx
import com.dorriza.base.viewBinding.bindingAdapter.setFakeBold
import com.dorriza.ui.ktx.findView
import com.dorriza.yicui.user.R
import com.dorriza.yicui.user.databinding.FragmentAccountLoginBinding
import com.dorriza.yicui.user.ui.problem.ProblemDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/user/account-login-page")
class AccountLoginFragment : BaseAccountLoginFragment() {
    val titleView by findView<TextView>(R.id.title)
    init {
        statusBar {
            setDark(true)
            setColor(colorOf(R.color.background))
        }
    }


    override fun getTitle(): String {
        return ""
    }



    val binding by dataBinding<FragmentAccountLoginBinding>(R.layout.fragment_account_login)

    override fun onLoginError(code: Int, apiError: ApiError) {
        super.onLoginError(code, apiError)
        toast(apiError.message)
    }

    override fun onLoginSuccess(code: Int) {
        super.onLoginSuccess(code)
        // The launching activity receives result code 17 before this screen closes.
        setActivityResult(17)
        finishActivity()
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)

        // prefill a test account outside production
        if(!requireContext().findAppModel().isProdFlavor()){
            loginModel().phone().set("13900000000")
        }

        binding.setViewModel(loginModel())

        (titleBar().getRightView().findViewById<TextView>(R.id.tvRightText))
            .setTextColor(colorOf(R.color.defaultText))

        passwordEdit()?.setHint(R.string.user_hint_password)

        // Type 1 is password login, so the right-hand button offers code login. Any other value is
        // treated as code login.
        loginModel().loginType().bindTo(this) {
            if(it ==1) {
                titleBar().setRightText(stringOf(R.string.code_login))
                titleView?.text = stringOf(R.string.phone_prw_login)
            }
            else {
                titleBar().setRightText(stringOf(R.string.phone_prw_login))
                titleView?.text = stringOf(R.string.user_login_title)
            }
        }

        titleBar().setBarColor(colorOf(R.color.background))

        // Wrap content so the longer of the two button texts is not clipped.
        titleBar().getRightView().updateLayoutParams<ViewGroup.LayoutParams> {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        titleBar().getRightView().onClick(0L) {
            // Switches between types 1 and 2. Any other current value becomes 1.
            loginModel().loginType().set(if (loginModel().loginType().get() == 1) 2 else 1)
        }

        protocolText()?.setTextColor(colorOf(R.color.primaryText))
        // Each pair maps a phrase in the protocol text to the protocol key it opens.
        protocolText()?.setProtocolLinks(
            stringOf(R.string.protocol_login),
            colorOf(R.color.protocol_color),
            false,
            pair = *arrayOf(
                stringOf(R.string.user_protocol) to "user_protocol",
                stringOf(R.string.private_protocol) to "user_privacy_protocol"
            )
        )

        val helpTv = TextView(context)
        // If there is no content layout, the help text is configured but never shown.
        contentLayout()?.let {
            it.addView(helpTv)
            // The cast assumes the content layout is a ConstraintLayout. addView supplies the
            // parent's layout params.
            val param = (helpTv.layoutParams as ConstraintLayout.LayoutParams)
            param.topToBottom = R.id.user_login_submit
            // Constraining both sides to the submit button centres the help text under it.
            param.rightToRight = R.id.user_login_submit
            param.leftToLeft = R.id.user_login_submit
            param.topMargin = dpToPx(20)
            // Reassigning the params applies the changed constraints.
            helpTv.layoutParams = param
        }



        helpTv.setFakeBold(true)
        helpTv.setTextSizeRes(R.dimen.text_small)
        helpTv.text = stringOf(R.string.help_text)
        helpTv.setTextColor(Color.parseColor("#666666"))
        helpTv.onClick{
            (newFragment(ProblemDialog::class, null) as BaseDialogFragment).showDialog(childFragmentManager)
        }
    }
}
