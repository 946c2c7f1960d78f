package com.dorriza.wechat.model

/**
 * 服务端下单后返回的微信支付参数
 */
data class PayRequest(
    val partnerId: String? = null,
    val prepayId: String? = null,
    val nonceStr: String? = null,
    val timestamp: String? = null,
    val sign: String? = null
)
