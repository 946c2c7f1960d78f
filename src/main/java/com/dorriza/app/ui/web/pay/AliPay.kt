package com.dorriza.app.ui.web.pay

import android.content.Context
import android.webkit.WebView

/**
 * 支付宝：alipays:// 链接交给支付宝
 */
class AliPay(private val context: Context) : PayStrategy {

    override fun isPayUrl(url: String): Boolean {
        return url.startsWith("alipays://") || url.startsWith("alipay://")
    }

    override fun pay(webView: WebView, url: String, referer: String?): Boolean {
        return context.openPayApp(url)
    }
}
