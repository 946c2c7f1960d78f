package com.dorriza.app.ui.fragment.setting

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.ktx.requestResource
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel

/**
 * Model of the settings page: signing out goes to the user module ("/user/logout"), which clears
 * the token and the stored user.
 */
class AppSettingModel(app: Application, private val requestHandler: RequestHandler) : UIViewModel(app) {

    private val logoutTrans = SimpleTrans.create<Any?, Resource<String>> {
        liveData { emit(requestHandler.requestResource<String>("/user/logout")) }
    }

    val logoutResult: LiveData<Resource<String>> get() = logoutTrans.asLiveData()

    fun logout() {
        logoutTrans.trigger(null)
    }
}
