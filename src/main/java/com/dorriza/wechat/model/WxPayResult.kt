/*
 * Singleton outcomes; msg is a var, so any change is seen by every later use.
 */
package com.dorriza.wechat.model

/**
 * 微信支付结果
 */
sealed class WxPayResult(val code: Int, open var msg: String)

object PaySuccess : WxPayResult(0, "支付成功")

object PayCancel : WxPayResult(-2, "支付取消")

object PayFail : WxPayResult(-1, "支付失败") {
    override var msg: String = "支付失败"
}
