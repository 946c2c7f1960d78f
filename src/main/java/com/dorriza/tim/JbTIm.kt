/*
 * Wraps the Tencent IM V2 SDK singleton as a process-wide object. init registers the SDK
 * callbacks, and login2 and logout2 turn the SDK callback APIs into pair-based results.
 * connectState caches the last connection event and connectListener holds a single observer, so
 * observeConnectState replays the cached state and then replaces any earlier observer. init must
 * come before login2; a successful logout2 also uninitializes the SDK, so init is needed again
 * before the next login.
 */
package com.dorriza.tim

import android.content.Context
import android.util.Log
import com.dorriza.base.ktx.findAppModel
import com.dorriza.base.ktx.isProdFlavor
import com.dorriza.base.ktx.log
import com.dorriza.tim.model.TIMConnectState
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMLogListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener

object JbTIm {

    /**
     * Written only from the SDK listener in init; stays null until the first connection event.
     */
    private var connectState :TIMConnectState ?= null
    private var connectListener :((TIMConnectState)-> Unit) ?= null

    private var userSigExpiredListener : (()->Unit) ?= null

    val loginStatus2: Int
        get() = V2TIMManager.getInstance().loginStatus

    val loginUser2: String
        get() = V2TIMManager.getInstance().loginUser

    fun init(context: Context,onKickedOffline : ()->Unit) {

        val config = V2TIMSDKConfig()
        config.logListener = (object : V2TIMLogListener() {
            override fun onLog(logLevel: Int, logContent: String?) {
                super.onLog(logLevel, logContent)
                log("TIM:$logContent")
            }
        })

        // The production app id is used only when the app model reports the prod flavor; otherwise
        // the test id is used.
        V2TIMManager.getInstance().initSDK(context
            , if (context.findAppModel().isProdFlavor()) appIdProd else appIdTest
            , config
            , object : V2TIMSDKListener() {

            override fun onConnectFailed(code: Int, error: String?) {
                super.onConnectFailed(code, error)
                // Each connection callback notifies the current listener and records the state for
                // later replay.
                connectListener?.invoke(TIMConnectState.fail)
                connectState = TIMConnectState.fail
            }

            override fun onConnectSuccess() {
                super.onConnectSuccess()
                connectListener?.invoke(TIMConnectState.success)
                connectState = TIMConnectState.success
            }

            override fun onConnecting() {
                super.onConnecting()
                connectListener?.invoke(TIMConnectState.connecting)
                connectState = TIMConnectState.connecting
            }

            override fun onKickedOffline() {
                super.onKickedOffline()
                onKickedOffline.invoke()
            }

            override fun onUserSigExpired() {
                super.onUserSigExpired()
                userSigExpiredListener?.invoke()
            }
        })
    }

    /**
     * The result pair is (null, logged-in user id) on success and (error code, description) on
     * failure.
     */
    fun login2(userId: String, userSig: String, body: (Pair<Int?, String?>) -> Unit) {
        V2TIMManager.getInstance().login(userId, userSig, object : V2TIMCallback {
            override fun onSuccess() {
                val loginUser2 = loginUser2
                Log.e("JBTIm", "login::onSuccess: ${loginUser2}")
                body(null to loginUser2)

            }

            override fun onError(code: Int, desc: String?) {
                // Only these two codes also fire userSigExpiredListener before the caller's
                // callback runs.
                if (code == 6206 || code == 70001) {
                    userSigExpiredListener?.invoke()
                }
                Log.e("JBTIm", "login::fail: ${desc}")
                body(code to desc)
            }
        })
    }

    /**
     * Success reports (0, "success") after uninitializing the SDK; failure leaves the SDK
     * initialized and passes the SDK's code and description through.
     */
    fun logout2(function: ((Pair<Int?, String?>) -> Unit)?=null) {
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {
                uninit()
                function?.invoke(0 to "success")
            }

            override fun onError(code: Int, desc: String?) {
                function?.invoke(code to desc)

            }
        })
    }


    fun observeConnectState (body: (TIMConnectState)-> Unit){
        // Replays the cached state at once so a late observer is not left waiting for the next
        // event; only one listener is kept.
        if (connectState != null){
            body.invoke(connectState!!)
        }
        this.connectListener = body
    }

    fun uninit() {
        V2TIMManager.getInstance().unInitSDK()
    }
}
