package com.dorriza.base.model.share

/**
 * 支付宝
 */
object AliPay : SharePlatform(7,"支付宝","alipay")
