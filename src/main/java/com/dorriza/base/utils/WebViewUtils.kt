/*
 * Shared WebView setup plus a simple check for whether a string looks like a web or FTP address.
 */
package com.dorriza.base.utils

import android.content.pm.ApplicationInfo
import android.text.TextUtils
import android.webkit.WebSettings
import android.webkit.WebView

object WebViewUtils {
    fun configureWebView(webView: WebView) {
        //debug
        WebView.setWebContentsDebuggingEnabled((webView.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

        val webSettings = webView.settings
        webSettings.javaScriptCanOpenWindowsAutomatically = true//是否允许脚本自动打开窗口
        webSettings.defaultFontSize = 16
        webSettings.displayZoomControls = false //隐藏缩放按钮
        webSettings.useWideViewPort = true // 使用广泛的视角
        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN // 支持内容重新布局
        webSettings.loadWithOverviewMode = true //缩放至屏幕的大小
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.domStorageEnabled = true //设置可以使用localStorage
        webSettings.javaScriptEnabled = true // 设置 是否允许JS代码
        webSettings.setGeolocationEnabled(true) //设置可以访问地理位置
        // Network images are not loaded while this stays true; callers must set it to false to
        // show them.
        webSettings.blockNetworkImage = true
    }

    fun isWebUrl(url: String): Boolean {
        if (TextUtils.isEmpty(url)) {
            return false
        }
        if (url.startsWith("http")) {
            return true
        }
        return url.startsWith("ftp")
    }
}
