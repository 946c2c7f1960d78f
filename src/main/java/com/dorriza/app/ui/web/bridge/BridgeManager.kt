/*
 * Keeps one fragment and its WebView weakly; bind replaces any earlier pair. An onDestroy observer
 * clears the pair only if that fragment is still the bound one, so a newer binding outlives an
 * older page's destruction. call picks a handler by method name, runs it on the WebView's thread,
 * and sends the result back through callJs when a callback name is given.
 */
package com.dorriza.app.ui.web.bridge

import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dorriza.app.ktx.callJs
import com.dorriza.base.ktx.finishFragment
import java.lang.ref.WeakReference

/**
 * JS 桥：网页调用 android.call(method, params, callback)，这里按 method 处理，
 * 结果以 callback(result) 回给网页。桥接到最近 bind 的网页。
 */
object BridgeManager {

    private var fragmentRef: WeakReference<Fragment>? = null
    private var webViewRef: WeakReference<WebView>? = null

    /**
     * Each handler receives the bound fragment, the WebView and the raw params string; "refresh"
     * and "back" return Unit.
     */
    private val handlers: Map<String, (Fragment, WebView, String?) -> Any?> = mapOf(
        "getApplicationId" to { fragment, _, _ -> fragment.requireContext().packageName },
        "getAppVersion" to { fragment, _, _ ->
            val context = fragment.requireContext()
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        },
        "refresh" to { _, webView, _ -> webView.reload() },
        "back" to { fragment, _, _ -> fragment.finishFragment() },
    )

    fun bind(fragment: Fragment, webView: WebView) {
        fragmentRef = WeakReference(fragment)
        webViewRef = WeakReference(webView)
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (fragmentRef?.get() === fragment) {
                    fragmentRef = null
                    webViewRef = null
                }
            }
        })
    }

    /**
     * Runs [method] on the main thread for the bound page and answers through [callback] when it
     * is given; an unknown method answers null.
     */
    fun call(method: String, params: String?, callback: String?) {
        // With no bound or live WebView, the call is dropped and no callback fires.
        val webView = webViewRef?.get() ?: return
        // JavascriptInterface calls arrive on a background thread, so post moves the work onto the
        // WebView's thread.
        webView.post {
            val fragment = fragmentRef?.get() ?: return@post
            val result = handlers[method]?.invoke(fragment, webView, params)
            if (!callback.isNullOrEmpty()) {
                // Unit is sent as null, so handlers that return nothing still answer the page.
                callJs(webView, callback, if (result is Unit) null else result)
            }
        }
    }
}
