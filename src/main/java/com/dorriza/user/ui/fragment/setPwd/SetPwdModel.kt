/*
 * Holds the set-password form as observable fields and runs three requests through SimpleTrans
 * triggers: send the code, verify it, and reset the password. Each request reads the fields when
 * it fires, and each result comes out as LiveData.
 */
package com.dorriza.user.ui.fragment.setPwd

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.user.api.repo.AuthorRepo
import com.dorriza.user.model.Phone

/**
 * 设置密码：手机号收验证码，校验通过后以新密码重置（验证码在重置时再校验一次）
 */
class SetPwdModel(app: Application, authorRepo: AuthorRepo) : UIViewModel(app) {
    //手机号
    val account = ObservableField<String>()

    //验证码
    val code = ObservableField<String>()

    //新密码
    val password = ObservableField<String>()

    /**
     * Rebuilt on every read from account with the default country code; a null account gives an
     * empty number.
     */
    private val phone: Phone get() = Phone(number = account.get() ?: "")

    private val sendSmsTrans = SimpleTrans.create<String, Resource<Any>> { authorRepo.sendSms(phone, it) }

    private val verifySmsTrans = SimpleTrans.create<String, Resource<Any>> {
        // A null code is sent as an empty string.
        authorRepo.validSMSCode(phone, code.get() ?: "", it)
    }

    /**
     * Takes no trigger value; code and password are read when submit fires.
     */
    private val submitTrans = SimpleTrans.create<Any?, Resource<Any>> {
        authorRepo.passwordValidAndReset(phone, code.get() ?: "", password.get() ?: "")
    }

    val sendSmsResult: LiveData<Resource<Any>> get() = sendSmsTrans.asLiveData()

    val verifySmsResult: LiveData<Resource<Any>> get() = verifySmsTrans.asLiveData()

    val submitResult: LiveData<Resource<Any>> get() = submitTrans.asLiveData()

    /**
     * sendSms and verifySms pass the same "reset_pwd" string to the repo.
     */
    fun sendSms() = sendSmsTrans.trigger("reset_pwd")

    fun verifySms() = verifySmsTrans.trigger("reset_pwd")

    fun submit() = submitTrans.trigger(null)
}
