/*
 * Wraps calls to the WeChat open platform API at api.weixin.qq.com. The app id and secret are read
 * from the manifest meta-data when the repo is built. Each suspend method moves to the IO
 * dispatcher and returns the service's String result. The two token methods check the credentials
 * first, while getTicket and getUserInfo take a token obtained earlier.
 */
package com.dorriza.wechat.api

import com.dorriza.base.BaseApp
import com.dorriza.base.ktx.androidManifestMetaData
import com.dorriza.base.ktx.log
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.ServiceManager
import com.dorriza.wechat.api.service.WXAuthService
import com.dorriza.wechat.api.service.WXScanAuthService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.properties.ReadOnlyProperty

/**
 * 微信开放平台接口：access_token、扫码 ticket 与用户信息
 */
class WXRepo(baseApp: BaseApp) : BaseRepo(baseApp) {
    val baseUrl = BaseUrl("https", "api.weixin.qq.com")
    private val appId = baseApp.androidManifestMetaData().getString("wxAppId")
    private val appSecret = baseApp.androidManifestMetaData().getString("wxAppSecret")
    /**
     * ReadOnlyProperty's lambda runs on every read, so each use of authService or service calls
     * ServiceManager.createService again instead of reusing one instance.
     */
    val authService: WXAuthService by ReadOnlyProperty<WXRepo, WXAuthService> { _, _ ->
        ServiceManager.createService(getContext(), "", WXAuthService::class, baseUrl)
    }
    val service: WXScanAuthService by ReadOnlyProperty<WXRepo, WXScanAuthService> { _, _ ->
        ServiceManager.createService(getContext(), "", WXScanAuthService::class, baseUrl)
    }

    suspend fun getAccessToken(code: String): String {
        return withContext(Dispatchers.IO) {
            // A missing app id is logged and yields an empty string instead of an exception, so
            // callers see "" as the token, whereas a missing secret throws.
            if (appId.isNullOrEmpty()) {
                log(this, "请配置微信 app_id")
                return@withContext ""
            }
            if (appSecret.isNullOrEmpty()) {
                throw RuntimeException("请配置微信 appSecret")
            }

            return@withContext authService.getAccessToken(appId, appSecret, code)
        }
    }

    suspend fun getScanToken(): String {
        return withContext(Dispatchers.IO) {
            if (appId.isNullOrEmpty()) {
                log(this, "请配置微信 app_id")
                return@withContext ""
            }
            if (appSecret.isNullOrEmpty()) {
                throw RuntimeException("请配置微信 appSecret")
            }

            // Unlike getAccessToken, no user code is sent here, so the token depends only on the
            // app id and secret.
            return@withContext service.getScanToken(appId, appSecret)
        }
    }


    suspend fun getTicket(accessToken:String): String {
        return withContext(Dispatchers.IO) {
            return@withContext service.getTicket(accessToken)
        }
    }
    suspend fun getUserInfo(accessToken:String,openId:String):String{
        return withContext(Dispatchers.IO){
            return@withContext authService.getUserInfo(accessToken,openId)
        }
    }
}
