/*
 * Holds the login form's input as data-binding observables and LiveData, and sends SMS and login
 * requests through AuthRepo. The fragment writes into account, code, password and protocolChecked.
 * refreshSubmitState derives the submit-enabled flag from these fields and pushes it to
 * protocolListener. sendSms and login trigger blocks that read the fields when they run.
 */
package com.dorriza.role.ui.fragment.login

import android.app.Application
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.role.api.repo.AuthRepo
import com.dorriza.role.model.Phone
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginImplModel @Inject constructor(app: Application, private val authorRepo: AuthRepo) : UIViewModel(app) {

    // 当前界面状态
    var state: Int = 0

    // 协议勾选状态
    val protocolChecked = MutableLiveData<Boolean>()
    /**
     * Set by the fragment, and it stays null until then.
     */
    var protocolListener: ((enable: Boolean) -> Unit)? = null

    // 登录方式：1 为密码登录，2 为短信验证码登录
    val loginType = ObservableInt()

    // 手机号
    val account = ObservableField<String>()

    // 区号：+86
    val countryCode = ObservableField("+86")

    // 短信验证码
    val code = ObservableField<String>()

    // 登录密码
    val password = ObservableField<String>()

    // 发送短信验证码
    private val sendSmsTrans = SimpleTrans.create<String, Resource<Any>> {
        // The purpose string passed to the trigger arrives here as `it`.
        authorRepo.sendSms(Phone(countryCode.get()!!, account.get()!!), it)
    }

    // 登录动作：按登录方式分发到不同接口
    val loginTrans = SimpleTrans.create<Any, Resource<Any>> {
        // Type 1 logs in with account and password, and any other type uses the SMS code. A null
        // account, password or code is sent as "".
        if (loginType.get() == 1) {
            authorRepo.login(account.get() ?: "", password.get() ?: "")
        } else {
            authorRepo.loginWithSMS(Phone(countryCode.get()!!, account.get() ?: ""), code.get() ?: "")
        }
    }

    /**
     * 根据输入项刷新提交按钮的启用状态（非空判断）
     */
    fun refreshSubmitState() {
        val accountNull = account.get().isNullOrEmpty()
        // For example, with type 2, the account filled in and the code empty, criNull is true, so
        // the listener receives false.
        val criNull = if (loginType.get() == 1) {
            password.get().isNullOrEmpty()
        } else {
            code.get().isNullOrEmpty()
        }
        protocolListener?.invoke(protocolChecked.value == true && !accountNull && !criNull)
    }

    /**
     * 返回当前凭证（密码或验证码）
     */
    fun getCredential(): String? {
        // Type 2 returns the code, and any other type, including 0 and 1, returns the password.
        return (if (loginType.get() == 2) {
            code
        } else {
            password
        }).get()
    }

    /**
     * 发起登录
     */
    fun login() {
        // The block above ignores its argument.
        loginTrans.trigger(Any())
    }

    /**
     * 发送短信验证码
     */
    fun sendSms() {
        // "sms_login" is passed to the send block as the request's purpose.
        sendSmsTrans.trigger("sms_login")
    }

    /**
     * 监听短信结果（用于启动倒计时）
     */
    val smsResult: LiveData<Resource<Any>>
        get() = sendSmsTrans.asLiveData()

    companion object

}
