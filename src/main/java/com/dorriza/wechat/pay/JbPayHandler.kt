/*
 * Adapts WeChat payment to the base pay interface under provider "wxpay": payInfo JSON is parsed
 * with Gson into a PayRequest and sent through a handler from WeChat.createPayHandler, whose
 * callback fills the returned LiveData.
 */
package com.dorriza.wechat.pay

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorriza.base.utils.getGson
import com.dorriza.wechat.WeChat
import com.dorriza.wechat.model.PayRequest

/**
 * @description 微信支付策略
 */
object JbPayHandler : com.dorriza.base.power.pay.PayHandler {

    override val provider: String
        get() = "wxpay"

    override fun requestPayment(payInfo: String): LiveData<Bundle> {

        val result = MutableLiveData<Bundle>()

        WeChat.createPayHandler {
            // 不区分支付结果，统一回传空 Bundle
            result.value = bundleOf()
        }.sendRequest(getGson().fromJson(payInfo, PayRequest::class.java))

        // Returned before any result exists, so observers receive a value only once the callback
        // runs.
        return result
    }
}
