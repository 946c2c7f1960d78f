/*
 * Shows a phone-number login form that switches between a password field and an SMS-code field,
 * sharing LoginImplModel with its host activity. initContent binds the layout to the view model,
 * then registers the observers and the click handlers. Edits to the account, code and password
 * fields, and toggles of the protocol checkbox, call refreshSubmitState. That method reports
 * through protocolListener, which tints the submit button. A tap on submit runs the phone,
 * credential and protocol checks before logging in, and a successful SMS send starts the countdown
 * timer that onDestroy resets.
 */
package com.dorriza.role.ui.fragment.login

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.msgDialog
import com.dorriza.base.ktx.observeField
import com.dorriza.base.ktx.observeInt
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.setContentLayout
import com.dorriza.base.model.api.observeResource
import com.dorriza.base.power.singlelogin.SingleLogin
import com.dorriza.base.utils.SmsCodeDownTimer
import com.dorriza.base.viewBinding.bindingAdapter.setGone
import com.dorriza.role.BR
import com.dorriza.role.R
import com.dorriza.role.bindClearText
import com.dorriza.role.bindPasswordToggle
import com.dorriza.role.model.ProtocolChooseState
import com.dorriza.ui.ktx.findViewDelegate
import com.dorriza.ui.ktx.onBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 登录页面：支持密码登录与手机号验证码登录。
 * 通过视图代理获取视图并绑定 ViewModel 状态。
 */
@AndroidEntryPoint
open class LoginFragment : Hilt_LoginFragment() {

    @Inject
    lateinit var singleLogin: SingleLogin

    init {
        // Runs at construction, so the layout id is set before any lifecycle callback.
        setContentLayout(R.layout.role_fragment_login)
    }

    // ===== 基础视图代理getView 的简化封装 =====
    private val submitDelegate = findViewDelegate<View>(R.id.role_login_submit)
    /**
     * Each delegate looks up one view in the fragment layout. The getters below read the
     * delegate's value on every access, and callers use ?. on them, so code that reaches a view
     * that is not present does nothing.
     */
    private val countryCodeDelegate = findViewDelegate<TextView>(R.id.role_country_code)
    private val accountDelegate = findViewDelegate<EditText>(R.id.role_account)
    private val clearAccountDelegate = findViewDelegate<View>(R.id.role_clear_account)
    private val passwordDelegate = findViewDelegate<EditText>(R.id.role_password)
    private val passwordEyeDelegate = findViewDelegate<ImageView>(R.id.role_password_eye)
    private val passwordGroupDelegate = findViewDelegate<View>(R.id.role_password_group)
    private val codeDelegate = findViewDelegate<EditText>(R.id.role_code)
    private val codeSendDelegate = findViewDelegate<TextView>(R.id.role_code_send)
    private val codeGroupDelegate = findViewDelegate<View>(R.id.role_code_group)
    private val protocolDelegate = findViewDelegate<TextView>(R.id.role_protocol)
    private val protocolChooseDelegate = findViewDelegate<ImageView>(R.id.role_protocol_choose)
    private val protocolGroupDelegate = findViewDelegate<View>(R.id.role_protocol_group)
    private val mainLayoutDelegate = findViewDelegate<ViewGroup>(R.id.role_login_layout)

    // ===== 便捷属性 =====
    val accountInput get() = accountDelegate.value
    val clearAccountView get() = clearAccountDelegate.value
    val codeGroup get() = codeGroupDelegate.value
    val codeSendView get() = codeSendDelegate.value
    val codeInput get() = codeDelegate.value
    val countryCodeView get() = countryCodeDelegate.value
    val submitView get() = submitDelegate.value
    val passwordEye get() = passwordEyeDelegate.value
    val passwordGroup get() = passwordGroupDelegate.value
    val passwordInput get() = passwordDelegate.value
    val protocolChoose get() = protocolChooseDelegate.value

    // 短信发送倒计时器
    var smsTimer: SmsCodeDownTimer? = null

    // ViewModel：与宿主 Activity 共享
    val viewModel: LoginImplModel by activityViewModels()

    /**
     * Open so a subclass can return other icons and colors. observeProtocol builds a fresh state
     * each time the checkbox value changes.
     */
    open fun createProtocolState(): ProtocolChooseState =
        ProtocolChooseState()

    override fun onLazyLoad() {
        super.onLazyLoad()
        // Type 2 makes the loginType observer show the code group and hide the password group.
        viewModel.loginType.set(2)
        viewModel.countryCode.set("+86")
    }

    /**
     * 校验账号（手机号）
     */
    open fun checkPhone(): Boolean {
        // Only checks that the field is not empty. Both null and "" fail, and the format is not
        // validated.
        val phone = viewModel.account.get()
        return if (phone.isNullOrEmpty()) {
            requireActivity().msgDialog(message = getString(R.string.role_hint_phone))
            false
        } else {
            true
        }
    }

    /**
     * 校验验证码或者密码
     */
    open fun checkCodeOrPassword(): Boolean {
        val type = viewModel.loginType.get()
        val check = viewModel.getCredential()
        return if (check.isNullOrEmpty()) {
            // Type 2 shows the code hint and any other type shows the password hint. For example,
            // with type 1 and an empty password, the password hint appears and the method returns
            // false.
            if (type == 2) {
                requireActivity().msgDialog(message = getString(R.string.role_hint_code))
            } else {
                requireActivity().msgDialog(message = getString(R.string.role_hint_password))
            }
            false
        } else {
            true
        }
    }

    /**
     * 校验协议是否已勾选
     */
    open fun checkProtocol(): Boolean {
        // A LiveData with no value yet counts as unchecked.
        return if (viewModel.protocolChecked.value == true) {
            true
        } else {
            // 未选中协议时，给出提示
            requireActivity().msgDialog(message = getString(R.string.role_protocol_dialog_title))
            false
        }
    }

    /**
     * 绑定所有点击事件：登录按钮、明文/密文切换、区号、协议勾选、发送验证码。
     */
    fun bindClicks() {
        // 登录提交：类型为 16 且协议已勾选时不提交；否则校验手机号/凭证/协议后登录
        submitView?.setClickListener {
            if (viewModel.loginType.get() == 16 && checkProtocol()) {
                return@setClickListener
            }
            // && stops at the first failing check, so this line shows at most one of the three
            // dialogs per tap.
            if (checkPhone() && checkCodeOrPassword() && checkProtocol()) {
                viewModel.login()
            }
        }
        // 明文/密文密码切换
        passwordEye?.setOnClickListener {
            // Toggling works on passwordInput, which may be null if the view is absent.
            passwordEye?.let { bindPasswordToggle(it, passwordInput) }
        }
        // 国家区号选择
        countryCodeView?.setClickListener { }
        // 协议勾选切换
        protocolChoose?.setOnClickListener {
            // A null value is read as false, so the first tap sets the box to checked.
            viewModel.protocolChecked.value = !(viewModel.protocolChecked.value ?: false)
        }
        // 发送验证码按钮，并创建倒计时
        smsTimer = codeSendView?.let { view ->
            view.setClickListener {
                if (checkPhone()) {
                    viewModel.sendSms()
                }
            }
            // The timer is created once, when the clicks are bound, and only if the send view
            // exists. Background tint mode is chosen when the view has a background.
            SmsCodeDownTimer(view, "login", useBackgroundTint = view.background != null)
        }
        // 绑定清空账号按钮
        bindClearText(clearAccountView, accountInput)
    }

    /**
     * protocolChecked 监听：切换勾选图标并刷新提交按钮状态。
     */
    fun observeProtocol() {
        // Each emission is delivered while this fragment's lifecycle is active.
        viewModel.protocolChecked.observe(this) {
            val state = createProtocolState()
            if (it) {
                protocolChoose?.setImageResource(state.selectIcon)
                // Clearing the tint shows the selected icon in its own colors. The unchecked
                // branch applies unSelectIconColor instead.
                protocolChoose?.imageTintList = null
            } else {
                protocolChoose?.setImageResource(state.unSelectIcon)
                // 未选中时使用未选中图标颜色
                protocolChoose?.imageTintList = ColorStateList.valueOf(
                    requireContext().getColorRes(state.unSelectIconColor)
                )
            }
            if (it) {
                viewModel.state
            }
            // 协议状态变化后重新计算提交按钮启用状态
            viewModel.refreshSubmitState()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the countdown so the timer does not keep running after the fragment is destroyed.
        smsTimer?.reset()
    }

    override fun onResume() {
        // lazyLoad is called on every resume, not only the first time the page is shown.
        super.onResume()
        // 返回页面时重新执行懒加载
        lazyLoad()
    }

    /**
     * 绑定 ViewModel 与 UI 联动：输入框变化、登录方式切换、验证码/密码状态同步。
     */
    fun observeViewModel() {
        // 提交按钮可用状态：不可用时使用未选中色
        viewModel.protocolListener = { enable ->
            if (enable) {
                // A null tint lets the button's background show its own colors. Otherwise
                // role_un_select marks it as not ready.
                submitView?.backgroundTintList = null
            } else {
                submitView?.backgroundTintList =
                    ColorStateList.valueOf(
                        requireContext().getColorRes(R.color.role_un_select)
                    )
            }
        }
        // Called straight after assignment so the button starts in the not-ready tint before any
        // field emits.
        viewModel.protocolListener?.invoke(false)

        // 账号输入联动：显示清空按钮，刷新提交按钮状态
        viewModel.account.observeField(this) { str ->
            clearAccountView?.let { it.setGone(str.isNullOrEmpty()) }
            // The clear button is hidden while the account is empty, and the submit state is
            // recomputed from all inputs.
            viewModel.refreshSubmitState()
        }
        viewModel.countryCode.observeField(this) {
            countryCodeView?.text = it
        }
        // 登录方式切换：1 为密码登录，其余显示验证码
        viewModel.loginType.observeInt(this) {
            // Only type 1 shows the password group. Every other value, including 0 and 2, shows
            // the code group.
            if (it == 1) {
                passwordGroup?.visibility = View.VISIBLE
                codeGroup?.visibility = View.GONE
            } else {
                passwordGroup?.visibility = View.GONE
                codeGroup?.visibility = View.VISIBLE
            }
        }
        // 验证码变化联动提交按钮
        viewModel.code.observeField(this) {
            viewModel.refreshSubmitState()
        }
        // 密码变化联动提交按钮
        viewModel.password.observeField(this) {
            viewModel.refreshSubmitState()
        }
        // 发送短信结果：成功启动倒计时
        viewModel.smsResult.observeResource(this) {
            // Only success starts the countdown, and failures are not handled here.
            it.onSuccess {
                smsTimer?.startCountDown()
            }
        }
    }

    /**
     * 把账号与验证码输入框加入视图列表。
     */
    override fun onViewsReady(views: List<View>) {
        // The list is cast to MutableList and the inputs are appended, account first and then
        // code. A null view is skipped.
        accountInput?.let { input ->
            (views as MutableList<View>).add(input)
        }
        codeInput?.let { input ->
            (views as MutableList<View>).add(input)
        }
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        // Puts the view model into the binding of role_login_layout so layout expressions can read
        // its fields.
        onBinding(R.id.role_login_layout) {
            setVariable(BR.viewModel, viewModel)
        }
        // observeProtocol runs before observeViewModel assigns protocolListener. Until then,
        // refreshSubmitState calls do nothing, because the listener is null-checked.
        observeProtocol()
        observeViewModel()
        // Runs last, and it creates smsTimer, which the smsResult observer reads only after a send
        // succeeds.
        bindClicks()
    }

}
