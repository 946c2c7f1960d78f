/*
 * Runs WeChat login for an Android screen, either by sending an auth request to the installed
 * WeChat app or by a QR-code scan flow through the SDK's diff-device OAuth. setHandlers must be
 * called before startQrcodeAuth, because bindEventListeners reads the stored event handler at that
 * moment and both flows report through resultCallback. When no result callback is set, a code from
 * the app flow is exchanged for user info, which is posted to wxInfoLiveData. Network work runs in
 * the owner's lifecycleScope and is skipped once the soft-referenced owner is cleared.
 */
package com.dorriza.wechat.login

import android.content.Context
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.dorriza.base.BaseApp
import com.dorriza.base.ktx.androidManifestMetaData
import com.dorriza.base.model.api.observeResource
import com.dorriza.base.utils.getGson
import com.dorriza.wechat.WXEventHandlerImpl
import com.dorriza.wechat.WeChat
import com.dorriza.wechat.api.AuthWxRepo
import com.dorriza.wechat.api.WXRepo
import com.dorriza.wechat.model.AuthResult
import com.dorriza.wechat.model.WxInfo
import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory
import com.tencent.mm.opensdk.diffdev.IDiffDevOAuth
import com.tencent.mm.opensdk.diffdev.OAuthErrCode
import com.tencent.mm.opensdk.diffdev.OAuthListener
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.lang.ref.SoftReference
import java.security.SecureRandom

/**
 * 微信登录处理的实现类
 */
internal class AuthHandler(lifecycleOwner: LifecycleOwner, context: Context) : WxAuthHandler {

    /**
     * A soft reference keeps the handler from holding the owner alive; every coroutine launch and
     * observer start goes through get() and does nothing if it returns null.
     */
    private val ownerRef: SoftReference<LifecycleOwner> = SoftReference(lifecycleOwner)
    private val oauth: IDiffDevOAuth = DiffDevOAuthFactory.getDiffDevOAuth()
    private var eventHandler: WXEventHandlerImpl? = null
    private var resultCallback: ((AuthResult) -> Unit)? = null
    private var qrcodeCallback: ((ByteArray) -> Unit)? = null
    private val wxRepo: WXRepo = WXRepo(context.applicationContext as BaseApp)
    private val authWxRepo: AuthWxRepo = AuthWxRepo(context.applicationContext as BaseApp)
    private var authCode: String = ""
    /**
     * Holds the state of the pending app request; empty means nothing is pending, and any success
     * response is then rejected.
     */
    private var authState: String = ""
    /**
     * A non-empty value makes startLogin call WeChat endpoints directly; null or empty sends the
     * code to the backend repo instead.
     */
    private val appSecret: String? = context.androidManifestMetaData().getString("wxAppSecret")
    private val wxInfoLiveData = MutableLiveData<WxInfo?>()

    /**
     * A null callback selects the app-switch flow; a non-null one selects the scan flow and
     * receives the QR image bytes. Listeners are rebound on every call.
     */
    override fun startQrcodeAuth(callback: ((ByteArray) -> Unit)?) {
        bindEventListeners()
        if (callback == null) {
            sendAuthRequest()
        } else {
            prepareScanAuth()
            qrcodeCallback = callback
        }
    }

    private fun sendAuthRequest() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // A fresh state is stored before each send, so a response carrying an older or foreign
        // state fails the comparison in bindEventListeners.
        authState = newAuthState()
        req.state = authState
        WeChat.getApi()?.sendReq(req)
    }

    private fun newAuthState(): String {
        val bytes = ByteArray(16)
        SecureRandom().nextBytes(bytes)
        // Sixteen random bytes become 32 lowercase hex characters after the prefix; for example,
        // byte 0x0a is written as "0a" and byte -1 as "ff".
        return "demoapp_wx_" + bytes.joinToString("") { "%02x".format(it) }
    }

    private fun loginWithCode(code: String) {
        ownerRef.get()?.lifecycleScope?.launchWhenCreated {
            val result = wxRepo.getAccessToken(code)
            // checkErrCode has already logged the failure and informed resultCallback, so the
            // coroutine just stops.
            if (checkErrCode(result)) return@launchWhenCreated
            val tokenMap: Map<String, Any> =
                getGson().fromJson(result, object : TypeToken<Map<String, Any>>() {}.type)
            val accessToken = tokenMap["access_token"] as String?
            val openId = tokenMap["openid"] as String?
            if (accessToken.isNullOrEmpty() || openId.isNullOrEmpty()) {
                // Posting null lets observers of wxInfoLiveData see that the token step failed.
                wxInfoLiveData.postValue(null)
                Log.e("WxAuthErr", "get accessToken fail ")
                return@launchWhenCreated
            }
            val userInfo = wxRepo.getUserInfo(accessToken, openId)
            if (checkErrCode(userInfo)) return@launchWhenCreated;
            wxInfoLiveData.postValue(getGson().fromJson(userInfo, WxInfo::class.java))
        }
    }

    private fun loginWithBusiness(code: String) {
        ownerRef.get()?.let { owner ->
            authWxRepo.fetchWxInfo(code).observeResource(owner) {
                // Every emission of the resource is posted, including ones whose data is null.
                wxInfoLiveData.postValue(it.data)
            }
        }
    }

    /**
     * Must run before startQrcodeAuth, because only the handler stored here gets the auth response
     * listener.
     */
    fun setHandlers(eventHandler: WXEventHandlerImpl?, resultCallback: ((AuthResult) -> Unit)?) {
        this.resultCallback = resultCallback
        this.eventHandler = eventHandler
    }

    private fun bindEventListeners() {
        eventHandler?.setAuthRespCallback {
            if (it.errCode == 0) {
                if (authState.isEmpty() || it.state != authState) {
                    resultCallback?.invoke(AuthResult(-1, "state mismatch", null))
                    Log.e("WxAuthErr", "auth state mismatch")
                    return@setAuthRespCallback
                }
                // Clearing the state makes it single-use.
                authState = ""
                authCode = it.code
                //如果没有自定义回调那么直接走登录流程,否则走回调
                if (resultCallback == null) {
                    startLogin()
                }
                // When startLogin ran, resultCallback is null, so this call does nothing.
                resultCallback?.invoke(AuthResult(it.errCode, it.errStr, authCode))
            } else {
                resultCallback?.invoke(AuthResult(it.errCode, it.errStr, null))
                Log.e("WxAuthErr", "errorCode:${it.errCode},errorStr:${it.errStr}")
            }
        }

        // Without this, repeated startQrcodeAuth calls would stack listeners and fire
        // resultCallback several times per event.
        oauth.removeAllListeners()
        oauth.addListener(object : OAuthListener {
            override fun onAuthFinish(errCode: OAuthErrCode?, authCode: String?) {
                // Scan success only reports the code and never calls startLogin, unlike the app
                // flow.
                if (errCode === OAuthErrCode.WechatAuth_Err_OK) {
                    this@AuthHandler.authCode = authCode ?: ""
                    resultCallback?.invoke(AuthResult(errCode.code, errCode.name, this@AuthHandler.authCode))
                } else {
                    resultCallback?.invoke(
                        AuthResult(
                            errCode?.code ?: -1,
                            errCode?.toString() ?: "error",
                            null
                        )
                    )
                }
            }

            override fun onAuthGotQrcode(s: String?, bytes: ByteArray) {
                qrcodeCallback?.invoke(bytes)
            }

            override fun onQrcodeScanned() {
                // An empty array tells the callback that the code was scanned, as opposed to new
                // image bytes.
                qrcodeCallback?.invoke(byteArrayOf())
            }
        })
    }

    /**
     * @return 返回true表示出错
     */
    private fun checkErrCode(responseBody: String): Boolean {
        // Gson yields null for empty input, which counts as an error but reports nothing to
        // resultCallback.
        val resultMap: Map<String, Any> = getGson()
            .fromJson<Map<String, Any>>(responseBody, object : TypeToken<Map<String, Any>>() {}.type) ?: return true
        return if (resultMap.containsKey("errcode")) {
            Log.e("WxAuthErr", "errorCode:${resultMap["errcode"]},errorStr:${resultMap["errmsg"]}")
            resultCallback?.invoke(
                AuthResult(
                    resultMap["errcode"]?.toString()?.toDoubleOrNull()?.toInt() ?: -1,
                    (resultMap["errmsg"] as String?) ?: "error",
                    null
                )
            )
            true
        } else {
            false
        }
    }


    private fun startLogin() {
        if (appSecret.isNullOrEmpty()) {
            loginWithBusiness(authCode)
        } else {
            loginWithCode(authCode)
        }
    }

    private fun prepareScanAuth() {
        ownerRef.get()?.lifecycleScope?.launchWhenCreated {
            // Fetches a scan token, then a ticket, then calls oauth.auth, whose listener later
            // delivers the QR image and the final result.
            val accessToken = wxRepo.getScanToken()
            if (checkErrCode(accessToken)) {
                return@launchWhenCreated
            }
            val tokenMap: Map<String, Any> = getGson()
                .fromJson(accessToken, object : TypeToken<Map<String, Any>>() {}.type)
            val scanAccessToken = tokenMap["access_token"] as String?
            if (scanAccessToken.isNullOrEmpty()) {
                Log.e("WxAuthErr", "get scan accessToken fail ")
                return@launchWhenCreated
            }

            val ticket = wxRepo.getTicket(scanAccessToken)
            val ticketMap: Map<String, Any> = getGson()
                .fromJson(ticket, object : TypeToken<Map<String, Any>>() {}.type)
            // A missing errcode gives -1 and takes the else branch, while a parsed 0.0 becomes 0.
            val errCode = ticketMap["errcode"]?.toString()?.toDoubleOrNull()?.toInt() ?: -1
            if (errCode == 0) {
                val ticketStr = ticketMap["ticket"] as String?
                if (ticketStr.isNullOrEmpty()) {
                    Log.e("WxAuthErr", "get ticket fail ")
                }
                oauth.auth(
                    WeChat.getAppId(),
                    "snsapi_userinfo",
                    ScanAuthParams.nonce(),
                    ScanAuthParams.timestamp(),
                    ScanAuthParams.signature(ticketStr),
                    null
                )
            } else {
                // Re-parses the ticket response so that a present errcode is logged and passed to
                // resultCallback.
                checkErrCode(ticket)
            }
        }
    }

}
