/*
 * Wraps the server call that turns a WeChat authorization code into user info. Each fetchWxInfo
 * call returns a new LiveData that runs the request when observed and emits one Resource.
 */
package com.dorriza.wechat.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorriza.base.BaseApp
import com.dorriza.base.ktx.withApiContextResource
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.wechat.api.service.AuthWxService
import com.dorriza.wechat.model.WxInfo

/**
 * 通过业务服务端换取微信用户信息
 */
class AuthWxRepo(baseApp: BaseApp) : BaseRepo(baseApp) {

    private val service by findService<AuthWxService>()

    fun fetchWxInfo(code: String): LiveData<Resource<WxInfo>> = liveData {
        emit(withApiContextResource { service.fetchWxInfo(code) })
    }
}
