/*
 * Turns a PayRequest into an OpenSDK PayReq and reports the outcome as a WxPayResult through a
 * bound callback. bindEventHandler should come before sendRequest, because sendRequest first
 * attaches the result listener to the bound event handler; with no handler or callback bound, no
 * result is delivered.
 */
package com.dorriza.wechat.pay

import com.dorriza.wechat.WXEventHandlerImpl
import com.dorriza.wechat.WeChat
import com.dorriza.wechat.model.PayCancel
import com.dorriza.wechat.model.PayFail
import com.dorriza.wechat.model.PayRequest
import com.dorriza.wechat.model.PaySuccess
import com.dorriza.wechat.model.WxPayResult
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq

/**
 * @description 微信支付
 */
class PayHandler : WxPayHandler {

    private var eventHandler: WXEventHandlerImpl? = null

    private var resultCallback: ((result: WxPayResult) -> Unit)? = null

    override fun sendRequest(request: PayRequest) {
        registerEventListener()
        val payRequest = PayReq().also {
            it.appId = WeChat.getAppId()
            it.partnerId = request.partnerId
            it.prepayId = request.prepayId
            it.sign = request.sign
            it.nonceStr = request.nonceStr
            it.timeStamp = request.timestamp
            // Fixed package value that WeChat app payment expects, not taken from the request.
            it.packageValue = "Sign=WXPay"
        }

        // When getApi returns null nothing is sent and the callback never fires.
        WeChat.getApi()?.sendReq(payRequest)
    }

    fun bindEventHandler(eventHandler: WXEventHandlerImpl?, callback: (result: WxPayResult) -> Unit) {
        this.eventHandler = eventHandler
        this.resultCallback = callback
    }

    fun registerEventListener() {

        // Error codes other than these three match no branch and produce no callback.
        eventHandler?.setResultListener { baseResp ->
            when (baseResp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    resultCallback?.invoke(PaySuccess)
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    resultCallback?.invoke(PayCancel)
                }
                BaseResp.ErrCode.ERR_COMM -> {
                    // The message is written onto the shared PayFail object, so it keeps the text
                    // of the latest failure.
                    PayFail.msg = baseResp.errStr
                    resultCallback?.invoke(PayFail)
                }
            }
        }

    }
}
