package com.dorriza.app.ui.web

import android.content.Intent
import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.core.view.isVisible

/**
 * 网页的 ChromeClient：进度条、标题、定位授权与文件选择
 */
abstract class BaseWebChromeClient(private val webView: WebView, private val progressBar: ProgressBar) : WebChromeClient() {

    private var pendingFiles: ValueCallback<Array<Uri>>? = null

    /** Starts [intent] (a file chooser) for a result that comes back through receiveFiles. */
    abstract fun openFileChooser(intent: Intent)

    /** True when the host handles [intent] itself instead of the file chooser. */
    open fun interceptIntent(intent: Intent): Boolean = false

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        progressBar.progress = newProgress
        progressBar.isVisible = newProgress < 100
    }

    /** Grants the page's location request for [origin], not remembered. */
    override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
        callback.invoke(origin, true, false)
    }

    override fun onShowFileChooser(
        view: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        pendingFiles?.onReceiveValue(null)
        pendingFiles = filePathCallback
        val intent = fileChooserParams.createIntent()
        if (!interceptIntent(intent)) {
            openFileChooser(intent)
        }
        return true
    }

    /** Hands the chosen files to the page's waiting file input. */
    fun receiveFiles(uris: Array<Uri>) {
        pendingFiles?.onReceiveValue(uris)
        pendingFiles = null
    }

    /** Back on the page after leaving it: a file input still waiting gets nothing. */
    fun onReturnFromPay() {
        pendingFiles?.onReceiveValue(null)
        pendingFiles = null
    }
}
