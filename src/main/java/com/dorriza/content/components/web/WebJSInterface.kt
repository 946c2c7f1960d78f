/*
 * Exposes methods that page JavaScript can call through a WebView bridge and turns each call into
 * one string message for a WebCallback. Every message is a command name, then a separator, then a
 * payload: raw text, nothing for plain events, or Gson JSON for objects. Delivery is posted to the
 * main looper.
 */
package com.dorriza.content.components.web

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.dorriza.base.model.Amap
import com.dorriza.base.model.Gradient
import java.util.UUID

open class WebJSInterface constructor(private val callback: WebCallback?) {

    /**
     * Bound to the main looper so that post moves callbacks off the JavaScript bridge thread onto
     * the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())


    @JavascriptInterface
    fun completePay(url: String) {
        sendMessage("com_pay", url)
    }

    /**
     * 通知更新页面
     * */
    @JavascriptInterface
    fun refresh() {
        sendEvent("REFRESH")
    }

    /**
     * 获取应用包名
     * */
    @JavascriptInterface
    fun getApplicationId() {
        sendEvent("APP_PACKAGE")
    }

    /**
     * 关闭页面
     * */
    @JavascriptInterface
    fun back(url: String) {
        sendMessage("back", url)
    }

    /**
     * 出错后返回
     * */
    @JavascriptInterface
    fun errorBack() {
        sendEvent("ERROR_BACK")
    }

    @JavascriptInterface
    fun hideStatusBar(isAdapterBang: Boolean) {
        sendJson("HIDE_STATUS_BAR", isAdapterBang)
    }

    @JavascriptInterface
    fun showStatusBar() {
        sendEvent("SHOW_STATUS_BAR")
    }


    /**
     * 获取粘贴板
     * */
    @JavascriptInterface
    fun getClipboardPaste() {
        sendEvent("clipboardPaste")
    }

    /**
     * 复制内容到粘贴板
     * */
    @JavascriptInterface
    fun clipboardCopy(content: String) {
        sendMessage("clipboardCopy", content)
    }

    @JavascriptInterface
    fun amap(lat: Double, lng: Double, targetName: String?) {
        val amap = Amap()
        amap.lat = lat
        amap.lng = lng
        amap.targetName = targetName.orEmpty()
        sendJson("amap", amap)
    }

    @JavascriptInterface
    fun statusBarColor(color: String) {
        sendMessage("status_bar_color", color)
    }

    /**
     *status_bar_gradient_color
     */
    @JavascriptInterface
    fun gradualStatusBar(startColor: String?, endColor: String?, orientation: Int) {
        val gradient = Gradient()
        gradient.orientation = orientation
        // If either color fails to parse, the error is only logged and the message is still sent;
        // a start color that parsed is kept even when the end color fails.
        try {
            gradient.startColor = Color.parseColor(startColor)
            gradient.endColor = Color.parseColor(endColor)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("lskWeb", "statusbarGradientColor: 颜色格式错误")
        }
        sendJson("status_bar_gradient_color", gradient)
    }

    /**
     * 发送消息至回调
     * */
    private fun sendMessage(what: String, data: String) {
        // For example, back with data x becomes back, then the separator, then x, as one string.
        post("${what}${separator}$data")
    }

    private fun sendEvent(what: String) {
        sendMessage(what, "")
    }

    private fun <T> sendJson(what: String, data: T) {
        val json = Gson().toJson(data)
        post("${what}${separator}${json}")
    }

    /**
     * 切换到主线程
     * */
    private fun post(message: String) {
        // The message is always queued, even from the main thread; with a null callback it is
        // dropped.
        handler.post {
            callback?.onMessage(message)
        }
    }

    /**
     * Generated once when the class loads, so every message in a process uses the same random
     * separator, which is unlikely to occur inside payload text.
     */
    companion object {
        //发送json数据的时候 分隔prefix和json的唯一标识符
        private val separator = UUID.randomUUID().toString()
    }

}
