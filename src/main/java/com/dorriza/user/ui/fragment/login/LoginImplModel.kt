/*
 * A view model for the login screen that holds the form fields bound through data binding and one
 * SimpleTrans pipeline per AuthorRepo call (SMS code, password or SMS login, WeChat, JPush, UMeng,
 * token login). Public methods such as login, sendSmsCode and wechatLogin hand their input to a
 * trigger, and the matching result property exposes that trigger's asLiveData for the UI to
 * observe. loginType picks the credential in login, updateSubmitEnabled and getCredential.
 * redirect is state that LoginLaunchHelper writes and reads.
 */
package com.dorriza.user.ui.fragment.login

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.dorriza.base.ktx.androidManifestMetaData
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.user.api.repo.AuthorRepo
import com.dorriza.user.api.repo.BlockRepo
import com.dorriza.user.model.Phone
import com.dorriza.user.model.Redirect
import com.dorriza.user.model.UMengLoginFrom
import com.dorriza.user.model.WxResult

internal class LoginImplModel(
    app: Application,
    private val authorRepo: AuthorRepo,
    private val blockRepo: BlockRepo
) : UIViewModel(app) {
    companion object {
        const val SMS_LOGIN = "sms_login"
    }

    /**
     * Receives the enable flag computed by updateSubmitEnabled; the flag is passed to the listener
     * and never stored here.
     */
    var resultListener: ((Boolean) -> Unit)? = null
    val submitEnabled = MutableLiveData(false)
    val loginType = ObservableInt()
    val account = ObservableField<String>()
    val countryCode = ObservableField("+86")
    val verifyCode = ObservableField<String>()
    val password = ObservableField<String>()
    var pageMode: Int = 0

    /**
     * The trigger value arrives as it and is sent as the SMS type; account is read with !!, so
     * triggering before an account is entered throws.
     */
    val smsTrigger = SimpleTrans.create<String, Resource<Any>> {
        //send sms code
        authorRepo.sendSms(Phone(countryCode.get()!!, account.get()!!), it)

    }

    val wechatTrigger = SimpleTrans.create<String, Resource<WxResult>> {
        // An empty app id is used when the manifest has no wxAppId meta-data entry.
        val appId = app.androidManifestMetaData().getString("wxAppId") ?: ""
        authorRepo.loginWithWechat(it, appId)
    }


    val loginTrigger = SimpleTrans.create<Any, Resource<Any>> {
        // Type 1 sends a password login with missing fields as empty strings; every other type,
        // including 0 and 16, sends an SMS-code login.
        if (loginType.get() == 1) {
            authorRepo.loginWithPassword(account.get() ?: "", password.get() ?: "")
        } else
            authorRepo.loginWithSMS(
                Phone(countryCode.get()!!, account.get() ?: ""),
                verifyCode.get() ?: ""
            )
    }

    val jPushTrigger = SimpleTrans.create<String, Resource<Any>> {
        authorRepo.loginWithJPush(it)
    }
    /**
     * The UMengLoginFrom argument is destructured into appKey, token and verifyId in that order.
     */
    val umengTrigger = SimpleTrans.create<UMengLoginFrom, Resource<Any>> { (appKey, token, verifyId) ->
        authorRepo.loginWithUM(appKey, token, verifyId)
    }


    val quickLoginTrigger = SimpleTrans.create<Any?, Resource<Any>> {
        authorRepo.loginWithToken()
    }

    init {
        SimpleTrans.create<Pair<String, String>, Resource<Any>> {
            authorRepo.loginWithMail(it.first, it.second)
        }
    }


    var redirect: Redirect? = null

    init {
        app.getSharedPreferences("block", Context.MODE_PRIVATE)
    }

    init {
        SimpleTrans.create<Any?, List<Long>> {
            blockRepo.getBlockList()
        }
    }

    fun updateSubmitEnabled() {

        // For example, loginType 1 with account "a", an empty password and submitEnabled true
        // gives false.
        val accountFilled = !account.get().isNullOrEmpty()
        val credentialFilled =
            if (loginType.get() == 1) !password.get().isNullOrEmpty() else !verifyCode.get()
                .isNullOrEmpty()
        // Login type 16 only depends on the submit flag
        if (16 == loginType.get()) {
            // For type 16 the field checks are ignored and a null submitEnabled counts as false.
            resultListener?.invoke(submitEnabled.value ?: false)
        } else
            resultListener?.invoke(
                submitEnabled.value == true && accountFilled && credentialFilled
            )
    }

    fun sendSmsCode() {
        // SMS_LOGIN is the only SMS type this class sends.
        smsTrigger.trigger(LoginImplModel.SMS_LOGIN)
    }

    fun login() {
        loginTrigger.trigger(Any())
    }

    fun quickLogin() {
        quickLoginTrigger.trigger(null)
    }

    fun wechatLogin(wxCode: String) {
        wechatTrigger.trigger(wxCode)
    }

    /**
     * Each result getter calls asLiveData again on every access.
     */
    val smsCodeResult
        get() = smsTrigger.asLiveData()
    val wechatResult
        get() = wechatTrigger.asLiveData()

    val loginResult
        get() = loginTrigger.asLiveData()
    val umengResult
        get() = umengTrigger.asLiveData()

    val jPushResult
        get() = jPushTrigger.asLiveData()

    fun getCredential(): String? {
        // Only type 2 yields verifyCode; type 0, unlike in login, yields password.
        return if (loginType.get() == 2) verifyCode.get() else password.get()
    }

    fun umengLogin(from: UMengLoginFrom) {
        umengTrigger.trigger(from)
    }

    fun getQuickLoginResult() = quickLoginTrigger.asLiveData()

}
