/*
 * Holds the two-way-bound form state for resetting a password and turns each user action into a
 * SimpleTrans transaction that calls AuthRepo. Each transaction reads countryCode and account when
 * it is triggered to build a Phone, so applyPhoneArgs must run before sending or verifying for a
 * prefilled number to be used. Screens call sendSms, verifySms, submit or verifyAndSubmit and
 * observe the matching result LiveData.
 */
package com.dorriza.role.ui.fragment.setPwd

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.role.api.repo.AuthRepo
import com.dorriza.role.model.Phone

class SetPwdModel(app: Application, authorRepo: AuthRepo) : UIViewModel(app) {
    //手机号
    val account = ObservableField<String>()

    //区号
    val countryCode = ObservableField<String>("")

    //验证码
    val code = ObservableField<String>()

    //新密码
    val password = ObservableField<String>()

    //重复密码
    val confirmPassword = ObservableField<String>()

    val showCode = ObservableBoolean()
    val showPassword = ObservableBoolean()

    //发送验证码事务
    val sendSmsTrans: SimpleTrans<String, Resource<Any>> = SimpleTrans.create {
        // Falls back to +86 and an empty number when the fields are unset; the trigger argument is
        // passed through as the SMS purpose.
        val phone = Phone(countryCode.get() ?: "+86", account.get() ?: "")
        authorRepo.sendSms(phone, it)
    }

    //校验验证码事务
    val verifySmsTrans: SimpleTrans<String, Resource<Any>> = SimpleTrans.create {
        val phone = Phone(countryCode.get() ?: "+86", account.get() ?: "")
        authorRepo.validSMSCode(phone, code.get() ?: "", it)
    }
    /**
     * Unlike the SMS transactions, this reads account, code and password with !!, so they must be
     * non-null before triggering or a NullPointerException is thrown.
     */
    val verifyAndSubmitTrans: SimpleTrans<Any?, Resource<Any>> = SimpleTrans.create {
        authorRepo.validAndResetPasswordDefault(
            Phone(countryCode.get() ?: "+86", account.get()!!),
            code.get()!!,
            password.get()!!
        )
    }

    //更新密码的事务
    val submitTrans: SimpleTrans<Any?, Resource<Any>> = SimpleTrans.create {
        authorRepo.resetPassword(
            Phone(countryCode.get() ?: "+86", account.get()!!),
            password.get()!!
        )
    }

    /**
     * Replaces the empty initial value so a built Phone defaults to +86 until applyPhoneArgs sets
     * another code.
     */
    init {
        countryCode.set("+86")
    }

    fun applyPhoneArgs(extra: Bundle) {
        // A missing or non-Phone "phone" extra yields null and leaves both fields unchanged.
        val phone = extra.getSerializable("phone") as? Phone
        phone?.let {
            countryCode.set(it.countryCode)
            account.set(it.number)
        }
    }

    fun sendSms() {
        sendSmsTrans.trigger("reset_pwd")
    }

    /**
     * Reads sendSmsTrans.asLiveData() again on every access.
     */
    val sendSmsResult: LiveData<Resource<Any>>
        get() = sendSmsTrans.asLiveData()

    fun submit() {
        submitTrans.trigger(null)
    }

    val submitResult: LiveData<Resource<Any>>
        get() = submitTrans.asLiveData()

    fun verifyAndSubmit() {
        verifyAndSubmitTrans.trigger(null)
    }

    val verifyAndSubmitResult: LiveData<Resource<Any>>
        get() = verifyAndSubmitTrans.asLiveData()

    fun verifySms() {
        verifySmsTrans.trigger("reset_pwd")
    }

    val verifySmsResult: LiveData<Resource<Any>>
        get() = verifySmsTrans.asLiveData()
}
