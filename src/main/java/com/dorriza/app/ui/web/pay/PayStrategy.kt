package com.dorriza.app.ui.web.pay

import android.webkit.WebView

/**
 * 一种网页支付方式
 */
interface PayStrategy {
    fun isPayUrl(url: String): Boolean

    /** Opens the payment at [url]; false when it cannot be opened here. */
    fun pay(webView: WebView, url: String, referer: String?): Boolean
}
