package com.dorriza.app.ui.web.pay

import android.content.Context
import android.webkit.WebView

/**
 * 微信 H5 支付：收银台页面带上 Referer 加载，weixin:// 链接交给微信
 */
class WeChatPay(private val context: Context) : PayStrategy {

    override fun isPayUrl(url: String): Boolean {
        return url.startsWith("weixin://") || url.contains("wx.tenpay.com")
    }

    override fun pay(webView: WebView, url: String, referer: String?): Boolean {
        if (url.startsWith("weixin://")) {
            return context.openPayApp(url)
        }
        // Other claimed pages load in the same WebView, with a Referer header only when one is
        // set, and always count as opened.
        val headers = if (referer.isNullOrEmpty()) emptyMap() else mapOf("Referer" to referer)
        webView.loadUrl(url, headers)
        return true
    }
}
