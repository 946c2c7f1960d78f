package com.dorriza.yicui.user.ui.login.preLogin

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.navigationBar
import com.jalvolix.exbar.statusBar
import com.dorriza.base.ktx.colorOf
import com.dorriza.base.ktx.createBinding
import com.dorriza.base.ktx.navigateBack
import com.dorriza.base.ktx.setOnClick
import com.dorriza.base.ktx.setPageState
import com.dorriza.base.ktx.setProtocolLinks
import com.dorriza.base.ktx.stringOf
import com.dorriza.base.ktx.toast
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.user.model.PreLoginUser
import com.dorriza.user.model.ProtocolChooseState
import com.dorriza.yicui.user.R
import com.dorriza.yicui.user.componments.LoginVideoBg
import com.dorriza.yicui.user.databinding.ActivityPreLoginBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/user/token-login-page")
class TokenLoginFragment : LoginFragment() {

    private val binding: ActivityPreLoginBinding by createBinding(R.layout.activity_pre_login)


    init {
        statusBar {
            transparent()
        }
    }

    /**
     * This delegate makes the navigation bar transparent. Its height is later added to the
     * protocol row's margin.
     */
    private val naviBar by navigationBar {
        transparent()
    }

    override fun protocolChooseState(): ProtocolChooseState {
        return ProtocolChooseState(R.drawable.ic_selected,0,R.color.white)
    }

    /**
     * Must be assigned before the view is created, because onCreateContentView reads it and throws
     * if it is still unset.
     */
    lateinit var preLoginUser : PreLoginUser

    override fun onLazyLoad() {
        super.onLazyLoad()
        viewModel().loginType.set(16)
    }

    override fun onApiError(api: Int, apiError: ApiError) {
        super.onApiError(api, apiError)
        toast(apiError.message)
    }

    override fun onLoginSuccess(actionId: Int) {
        super.onLoginSuccess(actionId)
        setPageState(17)
        navigateBack()
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        binding.videoContainer.addView(LoginVideoBg(requireContext()))

        binding.user = preLoginUser.user
        binding.other.setOnClick {
            navigateBack()
        }
        binding.protocol.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Raises the protocol row by the navigation bar height so it stays clear of the
            // transparent bar.
            bottomMargin += naviBar.height()
        }
        navBar.setBarColor(colorOf(R.color.backgroundSub))
        // Each pair maps the shown link text to the key passed for that protocol link.
        binding.userProtocol.setProtocolLinks(
            stringOf(R.string.protocol_login),
            colorOf(R.color.protocol_color),
            false,
            pairs = arrayOf(
                stringOf(R.string.user_protocol) to "user_protocol",
                stringOf(R.string.private_protocol) to "user_privacy_protocol"
            )
        )
    }

}
