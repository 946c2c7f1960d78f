/*
 * Process-wide slot for one payment-result callback; null when none is set.
 */
package com.dorriza.app.ui.web.pay

/**
 * 支付模式打开的网页结束时，把是否支付成功告诉发起方
 */
object WebPayHandler {
    var webPayCallback: ((Boolean) -> Unit)? = null
}
