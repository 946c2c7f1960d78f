/*
 * A routed token login page that shows a known pre-login user over a video background and signs
 * them in. It expects preLoginUser to be set before its view is built. On lazy load it switches
 * the shared view model to login type 16, and on success it posts result 17 to its caller before
 * closing. Both system bars are immersive, so the protocol area is raised by the navigation bar
 * height.
 */
package com.dorriza.yicui.user.ui.login.preLogin

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.immersive
import com.jalvolix.exbar.navigationBar
import com.jalvolix.exbar.statusBar
import com.dorriza.base.ktx.dataBindingDelegate
import com.dorriza.base.ktx.finishFragment
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.setFragmentResult
import com.dorriza.base.ktx.setProtocolText
import com.dorriza.base.utils.showFragmentToast
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.user.model.PreLoginUser
import com.dorriza.user.model.ProtocolChooseState
import com.dorriza.yicui.user.R
import com.dorriza.yicui.user.componments.LoginVideoBg
import com.dorriza.yicui.user.databinding.ActivityPreLoginBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/user/token-login-page")
class TokenLoginFragment : Hilt_TokenLoginFragment() {

    private val binding: ActivityPreLoginBinding by dataBindingDelegate(R.layout.activity_pre_login)


    init {
        statusBar {
            immersive()
        }
    }

    /**
     * Kept as a delegate so initContent can read its originalHeight.
     */
    private val naviBar by navigationBar {
        immersive()
    }

    override fun protocolChooseState(): ProtocolChooseState {
        return ProtocolChooseState(R.drawable.ic_selected,0,R.color.white)
    }

    /**
     * Must be assigned before the view is created, because initContent reads it and throws
     * if it is still unset.
     */
    lateinit var preLoginUser : PreLoginUser

    override fun onLazyLoad() {
        super.onLazyLoad()
        // Only type 16 is ever set here, and this page offers no login type toggle.
        model.loginType.set(16)
    }

    override fun onLoginFailed(api: Int, apiError: ApiError) {
        super.onLoginFailed(api, apiError)
        showFragmentToast(apiError.message)
    }

    override fun onLoginSucceeded(actionId: Int) {
        super.onLoginSucceeded(actionId)
        // The caller receives 17 only on success; leaving through the other button finishes
        // without a result.
        setFragmentResult(17)
        finishFragment()
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        binding.videoContainer.addView(LoginVideoBg(requireContext()))

        binding.setUser(preLoginUser.user)
        binding.other.setClickListener {
            finishFragment()
        }
        binding.protocol.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Raises the protocol row above the navigation bar, which the immersive setting lets
            // content draw beneath.
            bottomMargin += naviBar.originalHeight
        }
        navBar.setBarColor(requireContext().getColorRes(R.color.backgroundSub))
        // Each pair maps shown link text to a protocol key, user_protocol or
        // user_privacy_protocol.
        binding.userProtocol.setProtocolText(
            getString(R.string.protocol_login),
            requireContext().getColorRes(R.color.protocol_color),
            false,
            *arrayOf(
                getString(R.string.user_protocol) to "user_protocol",
                getString(R.string.private_protocol) to "user_privacy_protocol"
            )
        )
    }

}
