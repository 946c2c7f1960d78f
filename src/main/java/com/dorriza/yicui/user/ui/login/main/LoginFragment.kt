/*
 * Hosts the app's login screen and offers four ways to log in: a one-click page set up through
 * UMSingleLogin, a token login page, an account login page and WeChat authorization. Arguments are
 * handed to LoginLaunchHelper first, so that after any successful step it can decide where to go.
 * initContent builds the screen and sets up the one-click flow. If a token is present, it opens
 * the token page and keeps this screen hidden until that page returns. Success callbacks from
 * every path meet in onLoginSucceeded.
 */
package com.dorriza.yicui.user.ui.login.main

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import com.jalvolix.exbar.immersive
import com.jalvolix.exbar.navigationBar
import com.jalvolix.exbar.statusBar
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.dataBindingDelegate
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.getDrawableRes
import com.dorriza.base.ktx.log
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.ktx.observeEvent
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.setProtocolText
import com.dorriza.base.ktx.startForResult
import com.dorriza.base.utils.showFragmentToast
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.repo.ServiceManager
import com.dorriza.base.toCenterRoute
import com.dorriza.umengverify.login.UMSingleLogin
import com.dorriza.user.model.ProtocolChooseState
import com.dorriza.user.ui.fragment.login.LoginLaunchHelper
import com.dorriza.user.ui.fragment.login.LoginFragment as BaseLoginFragment
import com.dorriza.wechat.WeChat
import com.dorriza.yicui.user.R
import com.dorriza.yicui.user.componments.LoginVideoBg
import com.dorriza.yicui.user.databinding.ActivityLoginHomeBinding
import com.dorriza.yicui.user.ui.protocol.ProtocolDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    /**
     * Lazy, so the helper is built from the model on first use. That first use is handleArguments,
     * which runs before any login can succeed.
     */
    internal val loginLaunchHelper by lazy { LoginLaunchHelper(model) }

    val binding: ActivityLoginHomeBinding by dataBindingDelegate(R.layout.activity_login_home)

    init {
        statusBar {
            immersive()
        }
    }

    /**
     * Because the navigation bar is immersive, content draws beneath it; originalHeight is used in
     * initContent to pad the protocol row.
     */
    val naviBar by navigationBar {
        immersive()
    }

    lateinit var token: String

    /**
     * Stores the redirect from the arguments so that launch in onLoginSucceeded can use it later.
     */
    override fun handleArguments(extra: Bundle) {
        super.handleArguments(extra)
        loginLaunchHelper.restoreRedirect(extra)
    }

    /**
     * Only an authorization result with errCode 0 reaches the model. A null code is passed on as
     * an empty string.
     */
    val wxAuthHandler by lazy {
        WeChat.authHandler(this) {
            if (it.errCode == 0) {
                model.wechatLogin(it.code ?: "")
            }
        }
    }

    fun initUMSingleLogin() {
        // Base URL for the protocol pages; the privacy links below append html?key=... to it.
        val host = ServiceManager.resolveUrl(requireContext()).getBaseUrl("sys/v1/page")
        UMSingleLogin.config(this) { singleLogin, helper ->
            if (helper != null) with(singleLogin) {
                // The one-click page uses its own layout and gets the same video background that
                // initContent adds to this screen.
                helper.addAuthRegisterXmlConfig(R.layout.activity_single_login) {
                    it?.findViewById<ViewGroup>(R.id.background)?.addView(LoginVideoBg(requireContext()))
                }
                helper.configureAuthUi {
                    setNavHidden(true).setStatusBarHidden(true)
                        .setNumberColor(requireContext().getColorRes(R.color.white))
                        .setNumFieldOffsetY_B(260)
                        .setSloganTextColor(requireContext().getColorRes(R.color.white))
                        .setSloganTextSize(15)
                        .setSloganOffsetY_B(320)
                        .setLogBtnBackgroundDrawable(requireContext().getDrawableRes(R.drawable.main_point))
                        .setLogBtnHeight(43)
                        .setLogBtnTextSize(15)
                        .setLogBtnOffsetY_B(200)
                        .setSwitchAccText(getString(R.string.switch_other_account))
                        .setSwitchAccTextColor(requireContext().getColorRes(R.color.white))
                        .setSwitchAccTextSize(12)
                        .setSwitchOffsetY_B(150)
                        .setCheckedImgDrawable(requireContext().getDrawableRes(R.drawable.ic_selected))
                        .setAppPrivacyOne("用户协议", host + "html?key=user_protocol")
                        .setAppPrivacyTwo("隐私政策", "$host" + "html?key=user_privacy_protocol")
                }
                // Only the click code "700001" closes the page. Closing is posted to the UI
                // thread, and nothing happens once the fragment has no activity.
                helper.setUIClickListener { code, _, _ ->
                    if (code == "700001") {
                        this@LoginFragment.activity?.runOnUiThread {
                            UMSingleLogin.closeLoginPage()
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the base handling first, then shows the API error message as a toast.
     */
    override fun onLoginFailed(step: Int, apiError: ApiError) {
        super.onLoginFailed(step, apiError)
        showFragmentToast(apiError.message)
    }

    /**
     * After the base handling, hands control to the helper with a block that navigates to
     * /project/main; the helper decides when that block runs.
     */
    override fun onLoginSucceeded(step: Int) {
        super.onLoginSucceeded(step)
        loginLaunchHelper.launch(this) {
            requireContext().navigateTo("/project/main")
        }
    }

    override fun initContent(parent: ViewGroup, bundle: Bundle?) {
        super.initContent(parent, bundle)
        binding.background.addView(LoginVideoBg(requireContext()))
        // Keeps the protocol row above the immersive navigation bar.
        binding.protocolGroup.updatePadding(bottom = naviBar.originalHeight)
        binding.userProtocol.setProtocolText(
            getString(R.string.protocol_login), requireContext().getColorRes(R.color.white), false,
            getString(R.string.user_protocol) to "user_protocol",
            getString(R.string.private_protocol) to "user_privacy_protocol"
        )
        // Registers the one-click layout, UI settings and click handling before the pre-fetch
        // below starts.
        initUMSingleLogin()
        // pre-fetches the number; the next resume or protocol tick opens the one-click page
        singleLoginInit()

        if (token.isNotEmpty()) {
            toTokenLoginPage("/user/token-login-page".toCenterRoute()) {
                // Only result code 17 counts as success. The page mode is reset to 0 before
                // reporting login step 16; any other result (切换其他账号) shows this page again.
                if (it.resultCode == 17) {
                    model.pageMode = 0
                    onLoginSucceeded(16)
                } else {
                    parent.visibility = View.VISIBLE
                }
            }
            // Runs right after the token page is opened, so this screen stays invisible underneath
            // it until the result callback runs.
            parent.visibility = View.INVISIBLE
        } else {
            parent.visibility = View.VISIBLE
        }

        binding.phoneLogin.setClickListener {
            // A result of 17 from the account page reports login step 1; any other result leaves
            // this screen as it is.
            requireActivity().startForResult("/user/account-login-page".toCenterRoute()) {
                if (it.resultCode == 17) {
                    onLoginSucceeded(1)
                    log("login password success")
                }
            }
        }

        binding.wechatLogin.setClickListener {
            // The protocol has to be accepted before WeChat login
            if (model.submitEnabled.value == false) {
                ProtocolDialog::class.createFragment(null).showDialog(childFragmentManager)
            } else {
                wxAuthHandler.auth()
            }
        }
        // Any Bundle event on the host activity with "wechat" set to true starts the same
        // authorization, without the protocol check made above.
        requireActivity().observeEvent { extra: Bundle ->
            if (extra.getBoolean("wechat"))
                wxAuthHandler.auth()
        }
    }

    /**
     * Selected state uses the ic_selected icon, and the unselected icon is tinted white to match
     * the dark video background.
     */
    override fun protocolChooseState() =
        ProtocolChooseState(R.drawable.ic_selected, unSelectIconColor = R.color.white)
}
