/*
 * ViewModel for the password-change screen that holds the three password fields for data binding
 * and runs the change request through a SimpleTrans. submitChange fires the trigger, and observers
 * receive the outcome through changeResult.
 */
package com.dorriza.role.ui.fragment.change

import android.app.Application
import androidx.databinding.ObservableField
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.role.api.repo.AuthRepo

/**
 * 修改密码
 */
class ChangeModel @ViewModelInject constructor(
    app: Application,
    authRepo: AuthRepo
) :
    UIViewModel(app) {
    //旧密码
    val oldPassword = ObservableField<String>()

    //新密码
    val newPassword = ObservableField<String>()

    //确认密码
    val confirmPassword = ObservableField<String>()

    /**
     * Null fields are sent as empty strings, and the confirm field is never sent because only the
     * screen checks it.
     */
    private val changePwd: SimpleTrans<Any?, Resource<Any>> = SimpleTrans.create {
        authRepo.changePassword(oldPassword.get() ?: "", newPassword.get() ?: "")
    }

    //修改结果
    val changeResult: LiveData<Resource<Any>> get() = changePwd.asLiveData()

    //提交修改
    fun submitChange() {
        changePwd.trigger(null)
    }
}
