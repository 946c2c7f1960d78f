/*
 * Contract for sending a parsed PayRequest into WeChat payment.
 */
package com.dorriza.wechat.pay

import com.dorriza.wechat.model.PayRequest

interface WxPayHandler {

    fun sendRequest(request: PayRequest)

}
