/*
 * Each instance serves one WeChat feature. It holds two optional callbacks that the setters
 * replace, and onResp routes each response to one of them by its class; requests are ignored.
 */
package com.dorriza.wechat

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * 微信回调分发：授权结果交给授权回调，其它结果（支付、分享）交给结果监听
 */
class WXEventHandlerImpl : IWXAPIEventHandler {

    private var authRespCallback: ((SendAuth.Resp) -> Unit)? = null

    private var resultListener: ((BaseResp) -> Unit)? = null

    /**
     * Passing null clears the callback.
     */
    fun setAuthRespCallback(callback: ((SendAuth.Resp) -> Unit)?) {
        authRespCallback = callback
    }

    fun setResultListener(listener: ((BaseResp) -> Unit)?) {
        resultListener = listener
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // A null response is dropped, and so is any response whose matching callback is unset.
        when (resp) {
            null -> {}
            is SendAuth.Resp -> authRespCallback?.invoke(resp)
            else -> resultListener?.invoke(resp)
        }
    }
}
