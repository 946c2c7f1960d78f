/*
 * Singleton that creates and registers the WeChat API once and keeps three event handlers, one
 * each for login, payment and sharing. Feature entry points attach their callbacks to the matching
 * handler, and onResp picks the handler by response type. init must run before the share handler
 * can send anything; authHandler calls init itself, but createPayHandler and registerShareListener
 * do not.
 */
package com.dorriza.wechat

import android.content.Context
import androidx.fragment.app.Fragment
import com.dorriza.base.ktx.androidManifestMetaData
import com.dorriza.wechat.login.AuthHandler
import com.dorriza.wechat.login.WxAuthHandler
import com.dorriza.wechat.model.AuthResult
import com.dorriza.wechat.model.WxPayResult
import com.dorriza.wechat.model.WxShareResult
import com.dorriza.wechat.pay.PayHandler
import com.dorriza.wechat.pay.WxPayHandler
import com.dorriza.wechat.share.WxShareHandler
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信开放平台入口：注册 app（manifest meta-data wxAppId），分发微信回调给登录、支付、分享
 */
object WeChat {

    private var api: IWXAPI? = null

    private var appId: String = ""

    private val authEventHandler = WXEventHandlerImpl()
    private val payEventHandler = WXEventHandlerImpl()
    private val shareEventHandler = WXEventHandlerImpl()

    fun init(context: Context) {
        // Repeated calls keep the first API and app id; a later context is ignored.
        if (api != null) return
        // A missing wxAppId entry leaves appId empty, and the API is still created with it.
        appId = context.androidManifestMetaData().getString("wxAppId") ?: ""
        // The application context is passed, so the API is given no activity context.
        api = WXAPIFactory.createWXAPI(context.applicationContext, appId, true).also {
            it.registerApp(appId)
        }
    }

    fun getApi(): IWXAPI? = api

    fun getAppId(): String = appId

    fun authHandler(fragment: Fragment, callback: (AuthResult) -> Unit): WxAuthHandler {
        init(fragment.requireContext())
        // Each call returns a new AuthHandler wired to the shared authEventHandler.
        return AuthHandler(fragment, fragment.requireContext()).also {
            it.setHandlers(authEventHandler, callback)
        }
    }

    fun createPayHandler(callback: (result: WxPayResult) -> Unit): WxPayHandler {
        return PayHandler().also { it.bindEventHandler(payEventHandler, callback) }
    }

    fun registerShareListener(callback: (WxShareResult) -> Unit): WxShareHandler {
        // Replaces any earlier share listener, so only the latest caller's callback gets results;
        // a null errStr becomes an empty message.
        shareEventHandler.setResultListener { callback(WxShareResult(it.errCode, it.errStr.orEmpty())) }
        return object : WxShareHandler {
            override fun sendRequest(request: com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req) {
                // Does nothing until init has run, since api is still null.
                api?.sendReq(request)
            }
        }
    }

    /**
     * Incoming requests are ignored.
     */
    fun onReq(req: BaseReq?) {
    }

    /**
     * 微信回调（WXEntryActivity / WXPayEntryActivity）：按类型交给登录、支付或分享
     */
    fun onResp(resp: BaseResp) {
        // Pay and send-message responses go to their own handlers; every other type, login
        // included, goes to authEventHandler.
        when (resp.type) {
            com.tencent.mm.opensdk.constants.ConstantsAPI.COMMAND_PAY_BY_WX -> payEventHandler.onResp(resp)
            com.tencent.mm.opensdk.constants.ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> shareEventHandler.onResp(resp)
            else -> authEventHandler.onResp(resp)
        }
    }
}
