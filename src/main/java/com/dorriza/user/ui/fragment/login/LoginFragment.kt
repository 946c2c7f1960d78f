/*
 * Drives a phone login screen whose state lives in an activity-scoped LoginImplModel. The model is
 * bound to the layout, and observers on its fields and result streams switch input groups, tint
 * the submit button and agreement checkbox, and start the SMS countdown. Tapping submit checks the
 * phone, credential and agreement before model.login, or only the agreement before
 * model.quickLogin. model.pageMode is shared between singleLoginInit, toTokenLoginPage and
 * onResume, and tracks a pending single-login flow so it can later be logged out. Results reach
 * the open onLoginSucceeded/onLoginFailed hooks with an integer from code, mostly one of the IMPL
 * constants.
 */
package com.dorriza.user.ui.fragment.login

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.fragment.app.activityViewModels
import androidx.core.os.bundleOf
import com.dorriza.base.ktx.androidManifestMetaData
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.ktx.observeField
import com.dorriza.base.ktx.observeInt
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.setContentLayout
import com.dorriza.base.ktx.startForResult
import com.dorriza.base.utils.showFragmentToast
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.observeResource
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.power.singlelogin.SingleLogin
import com.dorriza.base.utils.SmsCodeDownTimer
import com.dorriza.base.viewBinding.bindingAdapter.setGone
import com.dorriza.ui.ktx.findViewDelegate
import com.dorriza.ui.ktx.onBinding
import com.dorriza.user.BR
import com.dorriza.user.R
import com.dorriza.user.bindClearButton
import com.dorriza.user.bindPasswordEye
import com.dorriza.user.model.ProtocolChooseState
import com.dorriza.user.model.UMengLoginFrom
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class LoginFragment : Hilt_LoginFragment() {

    init {
        // The layout is registered at construction, before any lifecycle callback runs.
        setContentLayout(R.layout.user_fragment_login)
    }

    @Inject
    lateinit var singleLogin: SingleLogin
    /**
     * activityViewModels shares one model with the host activity and its other fragments, so field
     * values survive this fragment being recreated.
     */
    internal val model by activityViewModels<LoginImplModel>()

    /**
     * Every view delegate is nullable and each use goes through ?., so a layout without one of
     * these ids just skips that behaviour.
     */
    val submitView: View? by findViewDelegate(R.id.user_login_submit)
    val countryCodeView: TextView? by findViewDelegate(R.id.user_country_code)
    val accountInput: EditText? by findViewDelegate(R.id.user_account)
    val clearAccountView: View? by findViewDelegate(R.id.user_clear_account)
    val passwordInput: EditText? by findViewDelegate(R.id.user_password)
    val passwordEyeView: ImageView? by findViewDelegate(R.id.user_password_eye)

    val passwordGroupView: View? by findViewDelegate(R.id.user_password_group)
    val codeInput: EditText? by findViewDelegate(R.id.user_code)
    val codeSendView: TextView? by findViewDelegate(R.id.user_code_send)
    val codeGroupView: View? by findViewDelegate(R.id.user_code_group)

    val protocolView: TextView? by findViewDelegate(R.id.user_protocol)
    val protocolChooseView: ImageView? by findViewDelegate(R.id.user_protocol_choose)
    private val protocolGroupView: View? by findViewDelegate(R.id.user_protocol_group)

    val loginLayoutView: ViewGroup? by findViewDelegate(R.id.user_login_layout)
    /**
     * Only created in bindViews when codeSendView exists; reset in onDestroy.
     */
    var smsTimer: SmsCodeDownTimer? = null

    /**
     * Subclasses override this to supply the checkbox icons and unselected tint; it is re-read on
     * every submitEnabled change.
     */
    open fun protocolChooseState(): ProtocolChooseState {
        return ProtocolChooseState()
    }

    /**
     * 获取单点登录预取号信息
     */
    fun singleLoginInit(isRefresh: Boolean = false) {
        // pageMode trace: a non-refresh call sets -1, the next onResume turns -1 into 1, and the
        // onResume after that logs out and sets 0; a refresh sets 0, so no logout follows.
        model.pageMode = if (isRefresh) IMPL_NONE else IMPL_VERIFY
        // Any bundle that arrives clears pageMode to 0 before it is inspected, so a delivered
        // result cancels the pending logout.
        singleLogin.preLogin(this, isRefresh).observe(this) { bundle ->
            model.pageMode = IMPL_NONE
            val thirdType = bundle.getString("type")
            if (thirdType == "umeng") {
                //友盟一键登录
                val code = bundle.getString("code")
                // Only code "600000" continues to umengLogin; every other code is reported as a
                // failure with from 1.
                if (code == "600000") {
                    val appKey = requireContext().androidManifestMetaData()
                        .getString("umengAppKey")
                        ?: ""
                    val token = bundle.getString("token", "")
                    val verifyId = bundle.getString("verifyId", "")
                    model.umengLogin(UMengLoginFrom(appKey, token, verifyId))
                } else {
                    val message = bundle.getString("msg") ?: ""
                    // A null code maps to error code -1.
                    val errorCode = code?.toInt() ?: -1
                    onLoginFailed(1, ApiError(message, errorCode))
                }
            }
        }


    }

    override fun onViewsReady(views: List<View>) {
        // The list is cast to MutableList and appended to, so the caller must pass a mutable list
        // or the cast throws.
        accountInput?.let { (views as MutableList<View>).add(it) }
        codeInput?.let { (views as MutableList<View>).add(it) }
    }

    /**
     * 单点登录唤起页面
     * @param tokenLoginPage
     * @param body
     */
    fun toTokenLoginPage(tokenLoginPage: String, body: (ActivityResult) -> Unit) {
        // pageMode is set to 1 before body runs, so the next handleSingleLoginState logs the
        // single-login session out.
        requireActivity().startForResult(tokenLoginPage) {
            model.pageMode = 1
            body(it)
        }

    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // Each lazy load resets the screen to SMS-code login with country code +86.
        model.loginType.set(IMPL_CODE)
        model.countryCode.set("+86")
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        //绑定布局
        onBinding(R.id.user_login_layout) {
            setVariable(BR.model, model)
        }
        //观察提交按钮是否可用
        observeSubmitEnabled()
        //观察数据变化
        bindObservers()
        //绑定View
        bindViews()
    }

    override fun onResume() {
        super.onResume()
        lazyLoad()
        // Runs after lazyLoad on every resume, advancing the pageMode sequence described in
        // singleLoginInit.
        handleSingleLoginState()

    }

    open fun onLoginSucceeded(from: Int) {}
    open fun onLoginFailed(from: Int, apiError: ApiError) {}

    /**
     * 切换单点登录页面状态, 需要时退出单点登录
     */
    fun handleSingleLoginState() {
        // Values other than -1 and 1 leave pageMode unchanged.
        when (model.pageMode) {
            IMPL_VERIFY -> {
                model.pageMode = 1
            }
            1 -> {
                singleLogin.logout(requireContext())
                model.pageMode = IMPL_NONE
            }
        }
    }

    open fun validateCredential(): Boolean {
        val loginType = model.loginType.get()
        // The hint toast is chosen by loginType: the code hint for IMPL_CODE, the password hint
        // for any other type.
        if (model.getCredential().isNullOrEmpty()) {
            if (loginType == IMPL_CODE) {
                showFragmentToast(requireContext().getStringRes(R.string.user_hint_code))
            } else {
                showFragmentToast(requireContext().getStringRes(R.string.user_hint_password))
            }
            return false
        }
        return true
    }

    open fun validatePhone(): Boolean {
        val phone = model.account.get()
        if (phone.isNullOrEmpty()) {
            showFragmentToast(requireContext().getStringRes(R.string.user_hint_phone))
            return false
        }
        return true
    }

    open fun validateProtocol(): Boolean {
        // submitEnabled also stands for "agreement checked"; null counts as not agreed.
        val submitEnabled = model.submitEnabled.value ?: false
        if (submitEnabled) {
            return true
        }
        showFragmentToast(requireContext().getStringRes(R.string.user_protocol_dialog_title))
        return false
    }

    fun observeSubmitEnabled() {
        model.submitEnabled.observe(this) { submitEnabled: Boolean ->
            val state = protocolChooseState()
            if (submitEnabled) {
                protocolChooseView?.setImageResource(state.selectIcon)
                protocolChooseView?.imageTintList = null
            } else {
                protocolChooseView?.setImageResource(state.unSelectIcon)
                protocolChooseView?.imageTintList =
                    ColorStateList.valueOf(requireContext().getColorRes(state.unSelectIconColor))
            }
            // Checking the agreement while a single-login session awaits logout (pageMode 1) logs
            // it out and sets pageMode back to 0.
            if (submitEnabled && model.pageMode == 1) {
                handleSingleLoginState()
            }
            model.updateSubmitEnabled()
        }
    }

    fun bindObservers() {
        /**
         * 绑定登录状态
         * @param from [Int]
         * @param result [Resource<Any>]
         */
        fun onLoginResult(from: Int, result: Resource<Any>) {
            result.onSuccess {
                onLoginSucceeded(from)
            }
            result.onError { error, _ ->
                onLoginFailed(from, error)
            }
        }

        // The model calls this to tint submit: no tint when usable, the unselected colour
        // otherwise; the false call below makes the button start grey.
        model.resultListener = {
            if (it) {
                submitView?.backgroundTintList = null
            } else {
                submitView?.backgroundTintList =
                    ColorStateList.valueOf(requireContext().getColorRes(R.color.user_un_select))
            }
        }
        model.resultListener?.invoke(false)
        model.account.observeField(this) {
            // The clear button is hidden whenever the account is null or empty.
            clearAccountView?.setGone(it.isNullOrEmpty())
            model.updateSubmitEnabled()
        }
        model.countryCode.observeField(this) {
            countryCodeView?.text = it
        }
        // Every type other than IMPL_PASSWORD, including quick login, shows the code group.
        model.loginType.observeInt(this) { loginType ->
            if (loginType == IMPL_PASSWORD) {
                passwordGroupView?.visibility = View.VISIBLE
                codeGroupView?.visibility = View.GONE
            } else {
                passwordGroupView?.visibility = View.GONE
                codeGroupView?.visibility = View.VISIBLE
            }
        }
        model.verifyCode.observeField(this) {
            model.updateSubmitEnabled()
        }
        model.password.observeField(this) {
            model.updateSubmitEnabled()
        }
        model.smsCodeResult.observeResource(this) {
            it.onSuccess {
                // The countdown starts only after the SMS request succeeds.
                smsTimer?.startCountDown()
            }
        }

        model.loginResult.observeResource(this) {
            // from is the loginType at the moment the result arrives, e.g. 2 for SMS-code login.
            onLoginResult(model.loginType.get(), it)
        }
        model.jPushResult.observeResource(this) {
            onLoginResult(16, it)
        }
        model.umengResult.observeResource(this) {
            onLoginResult(8, it)
        }
        model.wechatResult.observeResource(this) {
            it.onSuccess {
                onLoginSucceeded(4)
            }

            it.onError { error, data ->
                //未绑定
                if (error.code == ErrorCode.userNoExist.code) {
                    val wxUserInfo = data?.userInfo
                    requireActivity().startForResult(
                        "/user/set-pwd-page",
                        bundleOf("wxUserInfo" to wxUserInfo)
                    ) {
                        if (it.resultCode == Activity.RESULT_OK) {
                            onLoginSucceeded(4)
                        } else {
                            onLoginFailed(4, error)
                        }
                    }
                } else {
                    onLoginFailed(4, error)
                }
            }
        }
        model.getQuickLoginResult().observeResource(this) {
            onLoginResult(16, it)
        }
    }

    fun bindViews() {
        submitView?.setClickListener {
            //聚合一键登录
            if (model.loginType.get() == IMPL_OPERATOR_QUICK_LOGIN) {
                if (validateProtocol()) {
                    model.quickLogin()
                }
            } else {
                if (validatePhone()) {
                    //验证 账号 密码/验证码/协议
                    if (validateCredential() && validateProtocol()) {
                        model.login()
                    }
                }
            }

        }
        passwordEyeView?.setOnClickListener {
            passwordEyeView?.let {
                bindPasswordEye(it, passwordInput)
            }
        }
        countryCodeView?.setClickListener {
        }
        protocolChooseView?.setOnClickListener {
            // A null value is treated as true, so the first tap sets it to false.
            val submitEnabled = model.submitEnabled.value ?: true
            model.submitEnabled.value = !(submitEnabled)
        }
        // run registers the send listener on the view and returns the timer built on it;
        // background tint is used only when the view has a background.
        smsTimer = codeSendView?.run {
            setClickListener {
                if (validatePhone()) {
                    model.sendSmsCode()
                }
            }
            SmsCodeDownTimer(
                this, "login",
                useBackgroundTint = background != null
            )
        }
        bindClearButton(clearAccountView, accountInput)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Resetting stops a running countdown when the fragment is destroyed.
        smsTimer?.reset()
    }

}
const val result_login_bundle = "result_bundle"
//各种登录方式
const val IMPL_NONE = 0
/**
 * Login types 1 to 16 are distinct powers of two; pageMode also uses a literal 1 to mean
 * "single-login session awaiting logout".
 */
const val IMPL_PASSWORD = 1
const val IMPL_CODE = 2
const val IMPL_TOKEN = 4
const val IMPL_UMENG = 8
const val IMPL_OPERATOR_QUICK_LOGIN = 16
/**
 * Used only as a pageMode value marking a pre-login request still in progress.
 */
const val IMPL_VERIFY = -1
