/*
 * Decides how the WebView handles each navigation. Both shouldOverrideUrlLoading forms go through
 * overrideUrl, which sends payment links to PayControl, lets web and file URLs load in place, and
 * opens whitelisted other schemes in an outside app. Asset scripts are read once at construction
 * and injected each time a page finishes loading.
 */
package com.dorriza.app.ui.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dorriza.app.ui.web.pay.PayControl
import com.dorriza.base.ktx.logError
import com.dorriza.base.utils.WebViewUtils
import java.io.InputStream

/**
 * 网页的 ViewClient：支付链接交给 PayControl，白名单内的其他协议用系统打开，
 * 页面加载完后注入资源脚本
 */
open class BaseWebViewClient(
    private val host: BaseWeb,
    private val whiteList: () -> Array<String>,
    private val payControl: PayControl?,
    assetStreams: List<InputStream?>
) : WebViewClient() {

    /**
     * Each stream is read fully as UTF-8 and then closed; null streams are skipped.
     */
    private val scripts: List<String> = assetStreams.mapNotNull { stream ->
        stream?.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return overrideUrl(view, request.url.toString())
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return overrideUrl(view, url)
    }

    private fun overrideUrl(view: WebView, url: String): Boolean {
        if (payControl?.isPayUrl(url) == true) {
            payControl.loadPayUrl(view, url)
            return true
        }
        // Returning false lets the WebView itself load URLs that WebViewUtils.isWebUrl accepts and
        // file: URLs.
        if (WebViewUtils.isWebUrl(url) || url.startsWith("file:")) {
            return false
        }
        if (whiteList().any { url.startsWith(it) }) {
            try {
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                logError(host, "no app opens $url")
            }
        }
        // Any other URL is kept from loading in the WebView, whether or not an app opened it;
        // non-whitelisted schemes are simply dropped.
        return true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Scripts run on every onPageFinished call, so a reload injects them again.
        scripts.forEach { view?.evaluateJavascript(it, null) }
    }
}
