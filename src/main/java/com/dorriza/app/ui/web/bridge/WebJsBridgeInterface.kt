/*
 * Exposes call to page JavaScript and forwards each call unchanged to BridgeManager.
 */
package com.dorriza.app.ui.web.bridge

import android.webkit.JavascriptInterface

/**
 * 暴露给网页的 window.android
 */
object WebJsBridgeInterface {

    @JavascriptInterface
    fun call(method: String, params: String?, callback: String?) {
        BridgeManager.call(method, params, callback)
    }
}
