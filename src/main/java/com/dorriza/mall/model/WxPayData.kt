/*
 * Holds payment parameters as nullable read-only strings; `package` is backtick-quoted because
 * package is a Kotlin keyword, so the property keeps that name.
 */
package com.dorriza.mall.model

class WxPayData {

    val partnerId: String? = null

    val prepayId: String? = null

    val codeUrl: String? = null

    val tradeNo: String? = null

    val signType: String? = null

    val appId: String? = null

    val nonceStr: String? = null

    val timestamp: String? = null

    val sign: String? = null

    val `package`: String? = null

    val mwebUrl: String? = null
}
