/*
 * Login screen that switches between two login modes, tracked in the model's loginType, and keeps
 * the nav bar's right label and the title in sync with it. On success it hands result code 17 back
 * to the caller and closes; on failure it toasts the API error message. It also links the user and
 * privacy protocols, and adds a help label under the submit button that opens the problem dialog.
 */
package com.dorriza.yicui.user.ui.login.main

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.statusBar
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.dataBindingDelegate
import com.dorriza.base.ktx.findAppModel
import com.dorriza.base.ktx.finishFragment
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.isProdFlavor
import com.dorriza.base.ktx.observeInt
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.setFragmentResult
import com.dorriza.base.ktx.setProtocolText
import com.dorriza.base.ktx.setTextSizeRes
import com.dorriza.base.utils.showFragmentToast
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.base.utils.dpToPx
import com.dorriza.base.viewBinding.bindingAdapter.setFakeBold
import com.dorriza.ui.ktx.findViewDelegate
import com.dorriza.yicui.user.R
import com.dorriza.yicui.user.databinding.FragmentAccountLoginBinding
import com.dorriza.yicui.user.ui.problem.ProblemDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/user/account-login-page")
class AccountLoginFragment : Hilt_AccountLoginFragment() {
    /**
     * Nullable because the view is looked up by id; every update below uses a safe call.
     */
    val titleView: TextView? by findViewDelegate(R.id.title)
    init {
        statusBar {
            color = requireContext().getColorRes(R.color.background)
            setAppearanceLight(true)
        }
    }


    /**
     * Left empty, since titleView carries the screen heading instead.
     */
    override val title: String
        get() {
        return ""
    }



    val binding by dataBindingDelegate<FragmentAccountLoginBinding>(R.layout.fragment_account_login)

    override fun onLoginFailed(code: Int, apiError: ApiError) {
        super.onLoginFailed(code, apiError)
        showFragmentToast(apiError.message)
    }

    override fun onLoginSucceeded(code: Int) {
        super.onLoginSucceeded(code)
        // The result must be set before finishFragment so that the caller receives 17.
        setFragmentResult(17)
        finishFragment()
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)

        // prefill a test account outside production
        if(!requireContext().findAppModel().isProdFlavor()){
            model.account.set("13900000000")
        }

        // Binds the layout to the model, so fields such as the prefilled account appear in the
        // inputs.
        binding.setViewModel(model)

        navBar.setRightTextColor(requireContext().getColorRes(R.color.defaultText))

        passwordInput?.setHint(R.string.user_hint_password)

        // The right label always offers the mode that is not active. With loginType 1, it reads
        // code_login and the title reads phone_prw_login; any other value swaps the two texts.
        model.loginType.observeInt(this) {
            if(it ==1) {
                navBar.setRightText(getString(R.string.code_login))
                titleView?.text = getString(R.string.phone_prw_login)
            }
            else {
                navBar.setRightText(getString(R.string.phone_prw_login))
                titleView?.text = getString(R.string.user_login_title)
            }
        }

        navBar.setBarColor(requireContext().getColorRes(R.color.background))

        // Lets the right view's width follow whichever label is currently set.
        navBar.getRightView().updateLayoutParams<ViewGroup.LayoutParams> {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // Any value other than 1, including 2 or an unset value, switches to 1; only 1 switches to
        // 2.
        navBar.getRightView().setClickListener(0L) {
            model.loginType.set(if (model.loginType.get() == 1) 2 else 1)
        }

        protocolView?.setTextColor(requireContext().getColorRes(R.color.primaryText))
        // Each pair maps the visible link text to the key of the protocol it opens.
        protocolView?.setProtocolText(
            getString(R.string.protocol_login),
            requireContext().getColorRes(R.color.protocol_color),
            false,
            *arrayOf(
                getString(R.string.user_protocol) to "user_protocol",
                getString(R.string.private_protocol) to "user_privacy_protocol"
            )
        )

        // The label is created and styled even when loginLayoutView is null, but it is only
        // attached when the container exists.
        val helpTv = TextView(context)
        loginLayoutView?.let {
            it.addView(helpTv)
            // The cast depends on addView having given the child ConstraintLayout.LayoutParams.
            // Constraining both sides to the submit button centres the label 20dp below it.
            val param = (helpTv.layoutParams as ConstraintLayout.LayoutParams)
            param.topToBottom = R.id.user_login_submit
            param.rightToRight = R.id.user_login_submit
            param.leftToLeft = R.id.user_login_submit
            param.topMargin = dpToPx(20f)
            helpTv.layoutParams = param
        }



        setFakeBold(helpTv, true)
        helpTv.setTextSizeRes(R.dimen.text_small)
        helpTv.text = getString(R.string.help_text)
        helpTv.setTextColor(Color.parseColor("#666666"))
        // The dialog goes on the child fragment manager, so its lifetime is tied to this fragment.
        helpTv.setClickListener {
            (ProblemDialog::class.createFragment(null) as BaseDialogFragment).showDialog(childFragmentManager)
        }
    }
}
