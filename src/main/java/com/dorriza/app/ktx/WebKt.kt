package com.dorriza.app.ktx

import android.app.Activity
import android.net.Uri
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import com.dorriza.app.ui.web.BaseWebChromeClient
import com.dorriza.app.ui.web.BaseWebModel
import org.json.JSONObject

/**
 * Calls the page's function [name] with [args] (each written as a JSON value).
 */
fun callJs(webView: WebView, name: String, vararg args: Any?) {
    val params = args.joinToString(",") { JSONObject.wrap(it)?.let { value -> if (value is String) JSONObject.quote(value) else value.toString() } ?: "null" }
    webView.post { webView.evaluateJavascript("javascript:$name($params)", null) }
}

/**
 * Hands what the file chooser returned to the page waiting on [chromeClient]: the chosen files,
 * or none when it was cancelled.
 */
fun onFileResult(result: ActivityResult, viewModel: BaseWebModel, chromeClient: BaseWebChromeClient) {
    viewModel.reloadFlag = 0
    val data = result.data
    val uris = if (result.resultCode != Activity.RESULT_OK || data == null) {
        emptyArray()
    } else {
        val clip = data.clipData
        if (clip != null) {
            Array<Uri>(clip.itemCount) { clip.getItemAt(it).uri }
        } else {
            data.data?.let { arrayOf(it) } ?: emptyArray()
        }
    }
    chromeClient.receiveFiles(uris)
}
