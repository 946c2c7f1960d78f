/*
 * Hosts a WebView in a fragment, decides from its arguments what to load, and routes page, file
 * chooser, geolocation and payment events through overridable hooks. onAttach obtains the WebView
 * and registers the file-result launcher, and handleArguments fills the view model from the
 * Bundle. initContent creates the PayControl, inflates the layout and calls setupWebView, which
 * attaches the WebView and runs initWebView to install the clients and load the first URL. The
 * view model holds the title, load mode, content, base URL and reload flag that these steps share.
 * In "single" load mode, back presses go to goBackOrExit, which steps back through history or
 * blanks the page and closes.
 */
package com.dorriza.app.ui.web

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.dorriza.app.AppConfig
import com.dorriza.app.R
import com.dorriza.app.components.WebContent
import com.dorriza.app.databinding.AppLayoutBaseWebBinding
import com.dorriza.app.ktx.callJs
import com.dorriza.app.ktx.onFileResult
import com.dorriza.app.ui.web.bridge.BridgeManager
import com.dorriza.app.ui.web.bridge.WebJsBridgeInterface
import com.dorriza.app.ui.web.pay.AliPay
import com.dorriza.app.ui.web.pay.PayControl
import com.dorriza.app.ui.web.pay.PayStrategy
import com.dorriza.app.ui.web.pay.WeChatPay
import com.dorriza.app.ui.web.pay.WebPayHandler
import com.dorriza.base.BaseApp
import com.dorriza.base.ktx.androidManifestMetaData
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.finishFragment
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.inflateBinding
import com.dorriza.base.ktx.isDarkMode
import com.dorriza.base.ktx.log
import com.dorriza.base.ktx.setFragmentResult
import com.dorriza.base.ktx.showEmptyView
import com.dorriza.base.utils.showFragmentToast
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.base.utils.WebViewUtils
import com.dorriza.base.utils.activityBackPressed
import com.dorriza.base.utils.initCookies
import com.dorriza.ui.ktx.hideLoading
import com.dorriza.ui.ktx.showLoading
import dagger.hilt.android.AndroidEntryPoint
import java.io.InputStream

@AndroidEntryPoint
abstract class BaseWebFragment() : Hilt_BaseWebFragment(), BaseWeb {

    /**
     * Set in onAttach and possibly a reused instance, so every use after attach relies on it.
     */
    internal lateinit var webView: WebView
    private lateinit var binding: AppLayoutBaseWebBinding
    /**
     * Null until initContent; the web view client gets this value when it is created, so it must
     * exist before setupWebView runs.
     */
    private var payControl: PayControl? = null
    /**
     * Assigned in initWebView and read by the file-result callback and by onResume.
     */
    private lateinit var webChromeClient: BaseWebChromeClient
    private lateinit var fileResult: ActivityResultLauncher<Intent>
    /**
     * Only initialized in "single" load mode, which is why setBackPressedEnabled checks
     * isInitialized.
     */
    private lateinit var backpressed: (enabled: Boolean) -> Unit
    /**
     * Origin and callback waiting on the location permission request (code 100);
     * onPermissionsGranted answers it and clears it.
     */
    private var pendingGeolocation: Pair<String, GeolocationPermissions.Callback>? = null
    private val viewModel: BaseWebModel by viewModels()

    /** The page's title, given with it or configured with its key; the bar shows it. */
    override val title: String
        get() = viewModel.title

    /**
     * Each path is opened by loadAssetStreams and handed to the web view client; the default opens
     * nothing.
     */
    protected open fun getAssetPaths(): Array<String> {
        return arrayOf()
    }

    /**
     * Returning null makes createPayControl try the manifest meta-data "wxWebPayReferer", then the
     * base URL.
     */
    protected open fun getPayReferer(): String? {
        return null
    }

    protected open fun setTitleBarBackground(drawable: Drawable) {
        // 默认不处理，子类可重写
    }

    /**
     * Wraps the color in a ColorDrawable; with the default setTitleBarBackground nothing visible
     * changes.
     */
    protected open  fun setTitleBarColor(color: Int) {
        setTitleBarBackground(ColorDrawable(color))
    }

    protected open fun onHitTestResult(result: WebView.HitTestResult) {

    }

    protected open fun setupEmptyView(parent: ViewGroup) {
        parent.showEmptyView()
    }

    protected open fun shouldInterceptIntent(intent: Intent): Boolean {
        return false
    }

    open fun setWhiteList(): Array<String> {
        return arrayOf()
    }

    /**
     * Reuses the WebView that AppConfig.webViewRef still refers to, or creates a new one when
     * there is no reference or it was cleared.
     */
    protected open fun obtainWebView(context: Context): WebView {
        val webViewRef = AppConfig.webViewRef
        return webViewRef?.get() ?: WebView(context)
    }

    /**
     * Uses webView and binding.pbWeb, so it may only be called after onAttach and after the layout
     * is inflated, as initWebView does.
     */
    protected open fun createWebChromeClient(): BaseWebChromeClient {
        return object : BaseWebChromeClient(webView, binding.pbWeb) {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String, callback: GeolocationPermissions.Callback
            ) {
                // Stored before branching so a permission grant arriving later can still answer
                // this origin.
                pendingGeolocation = origin to callback

                // Code 100 maps to fine and coarse location in requirePermissions; when they are
                // already held, the user confirms in a dialog, otherwise the permissions are
                // requested.
                if (hasPermissions(100)) {
                    val dialog = ConfirmationDialog::class.createFragment(null)
                    val text = String.format(getString(R.string.app_web_location_request_remark), origin, getString(R.string.app_name))
                    dialog.title = text
                    dialog.remarkText = ""
                    dialog.cancelText = getString(R.string.app_web_location_request_cancel)
                    dialog.submitText = getString(R.string.app_web_location_request_submit)
                    // On confirm, the decision is passed to the base client's own prompt handling.
                    dialog.submitGuard = {
                        super.onGeolocationPermissionsShowPrompt(origin, callback)
                        true
                    }
                    // Cancel denies this origin and does not remember the choice.
                    dialog.cancelCallback = {
                        callback.invoke(origin, false, false)
                    }
                    dialog.showDialog(childFragmentManager)
                    return
                }

                // The answer comes later through onPermissionsGranted with code 100.
                requestPermissions()

            }

            override fun openFileChooser(intent: Intent) {
                launchFileChooser(intent)
            }

            override fun interceptIntent(intent: Intent): Boolean {
                return shouldInterceptIntent(intent)
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // While a load is under 50 percent, the title bar is reset to colorPrimaryDark.
                if(newProgress < 50){
                    //重置一下颜色
                    setTitleBarColor(ContextCompat.getColor(view.context, R.color.colorPrimaryDark))
                }
            }
        }
    }


    protected open fun getWebView(): WebView {
        return webView
    }

    private fun canWebGoBack(): Boolean {
        val webCopyList = webView.copyBackForwardList()
        val size = webCopyList.size
        val item = webCopyList.getItemAtIndex(0)
        val canGoBack = getWebView().canGoBack()
        if (canGoBack && size == 2 && item.url == "file:///android_asset/web/empty.html") {
            return false
        }
        return canGoBack
    }

    /**
     * The flag makes onResume call onReturnFromPay once, when the chooser returns.
     */
    private fun launchFileChooser(intent: Intent) {
        viewModel.reloadFlag = 1
        fileResult.launch(intent)
    }


    /**
     * The whitelist is passed as a function reference, so it is read when the client calls it, not
     * copied now.
     */
    protected open fun createWebViewClient(): BaseWebViewClient {
        val inputStream = loadAssetStreams()
        return object : BaseWebViewClient( this, this::setWhiteList, payControl, inputStream) {
            override fun onPageFinished(view: WebView?, url: String?) {
                log("#--${System.currentTimeMillis()} ------")
                var title = view?.title ?: ""
                // The empty asset page's title is blanked so the bar does not keep a stale title;
                // both branches then call updateTitle.
                if (title == "base_empty_ignore") {
                    //加载空网页不显示最后一次的有问题的URL
                    title = ""
                    updateTitle(url, title)
                } else {
                    updateTitle(url, title)
                }

                // Turns automatic image loading back on if it was off.
                if (view?.settings?.loadsImagesAutomatically == false) {
                    view.settings.loadsImagesAutomatically = true
                }
                // In dark mode, calls the page's openDark function after each load.
                if (requireContext().isDarkMode()) {
                    view?.loadUrl("javascript:openDark()")
                }
                // A finished load hides the error view that onReceivedError may have shown.
                binding.empty.isVisible = false
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest?,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                // WebResourceError's description and errorCode need API 23, hence the version
                // check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Log.v(
                        "baseWebFragment",
                        "onReceivedError: " + error.description + " " + error.errorCode
                    )
                    val message = error.description
                    // Only a closed connection shows the empty view; every other error leaves it
                    // as it was.
                    if (message.contains("ERR_CONNECTION_CLOSED")) {
                        //关闭时显示错误
                        binding.empty.isVisible = true
                    }
                }
            }

        }
    }


    /**
     * A configured title wins over the page title. The left view is shown in single mode, then
     * hidden when content is set without a template, so the hide wins if both apply.
     */
    protected open fun updateTitle(view: String?, title: String) {
        navBar.setTitle(viewModel.title.ifEmpty { title })
        val isSingle = viewModel.loadMode == "single"
        if (isSingle) {
            navBar.getLeftView().isVisible = true
        }
        if (viewModel.content.isNotEmpty() && viewModel.template.isEmpty()) {
            navBar.getLeftView().isVisible = false
        }
    }


    /**
     * Order matters: the WebView is configured and bridged before the clients are installed and
     * anything is loaded.
     */
    private fun initWebView() {
        WebViewUtils.configureWebView(webView)

        BridgeManager.bind(this, webView)

        // Page scripts reach WebJsBridgeInterface under the name "android".
        webView.addJavascriptInterface(WebJsBridgeInterface, "android")
        webView.webViewClient = createWebViewClient()
        webView.webChromeClient = createWebChromeClient().also { webChromeClient = it }

        // Returning false lets the WebView's default long-press handling continue after the hook.
        webView.setOnLongClickListener {
            val hitTestResult = webView.hitTestResult
            onHitTestResult(hitTestResult)
            false
        }

        // Overwrites the content resolved in handleArguments with getInitialUrl(), which is
        // viewModel.url by default; nothing loads here when url is empty.
        viewModel.content = getInitialUrl()
        if (viewModel.url.isNotEmpty()) {
            loadUrlOrData(viewModel.url)
        }
    }

    /**
     * Web URLs load directly unless PayControl claims them, file and content URIs load as they
     * are, and anything else is treated as markup. For example, "<p>hi</p>" goes through wrapHtml
     * and loads with a null base URL.
     */
    private fun loadUrlOrData(urlOrData: String) {
        if (WebViewUtils.isWebUrl(urlOrData)) {
            if (payControl?.isPayUrl(urlOrData) == true) {
                payControl?.loadPayUrl(webView, urlOrData)
            } else {
                webView.loadUrl(urlOrData)
            }
        } else if (urlOrData.startsWith("file://") || urlOrData.startsWith("content://")) {
            webView.loadUrl(urlOrData)
        } else {
            val html = wrapHtml(urlOrData.trim())
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        }
    }

    /**
     * A null context yields null entries; AssetManager.open throws IOException for a missing
     * asset. The opened streams are passed to the web view client.
     */
    protected open fun loadAssetStreams(): List<InputStream?> {
        return getAssetPaths().map { context?.assets?.open(it) }
    }

    protected open fun getBaseUrlFromApp(): BaseUrl? {
        return (activity?.application as? BaseApp)?.webBaseUrl
    }

    override fun onNewIntent(intent: Intent) {
    }

    override fun handleArguments(extras: Bundle) {
        super.handleArguments(extras)
        val baseUrl = getBaseUrlFromApp()
        viewModel.baseUrl = baseUrl?.run {
            if(this.path.isNotEmpty()){
                "${this.scheme}://${this.host}/${this.path}"
            }else{
                "${this.scheme}://${this.host}"
            }
        }
        viewModel.loadMode = extras.getString("webLoadMode", "")
        // Reads viewModel.baseUrl, so it must follow the assignment above.
        viewModel.content = resolveContentUrl(extras)
        viewModel.isPayMode = extras.getBoolean("isPayMode")
        viewModel.key = extras.getString("key") ?: ""
        viewModel.title = extras.getString("title") ?: ""

        // With no content, loading waits on the view model's URL callback; an empty result shows a
        // toast and closes the fragment, anything else sets the title and loads.
        if (viewModel.content.isEmpty()) {
            showLoading()
            viewModel.setUrlCallback {
                hideLoading()
                if (it.isEmpty()) {
                    showFragmentToast(getString(R.string.app_web_empty))
                    finishFragment()
                    return@setUrlCallback
                }
                navBar.setTitle(viewModel.title)
                loadUrlOrData(it)
            }
        }

    }


    /**
     * Order matters: PayControl must exist before setupWebView builds the web view client, and the
     * binding must be inflated before setupWebView uses it.
     */
    override fun initContent(parent: ViewGroup, bundle: Bundle?) {
        context?.let { initCookies(it) }

        // createPayControl's referer fallback reads viewModel.baseUrl as it stands here, before
        // the next line assigns it.
        this@BaseWebFragment.payControl = createPayControl()

        viewModel.baseUrl = getBaseUrlFromApp()?.getBaseUrl()
        navBar.setBarColor(requireContext().getColorRes(R.color.app_web_title_bg))

        binding = inflateBinding<AppLayoutBaseWebBinding>(parent, R.layout.app_layout_base_web)

        this@BaseWebFragment.setupWebView(binding)

        // Only single mode takes over the activity's back press.
        if (viewModel.loadMode == "single") {
            backpressed = activityBackPressed {
                goBackOrExit()
            }
        }
    }

    /**
     * 返回处理：网页可后退时后退，单页面模式下加载空页面后关闭界面
     */
    private fun goBackOrExit() {
        if (canWebGoBack()) {
            webView.goBack()
        } else {
            if (viewModel.loadMode == "single") {
                // Loads the blank asset page before closing, then passes true to the back handler.
                loadUrlOrData("file:///android_asset/web/empty.html")
                backpressed.invoke(true)
                finishFragment()
            } else {
                log("已经是最后一页了")
            }
        }
    }

    private fun setBackPressedEnabled() {
        // In single mode passes false to the registered back handler; in other modes closes the
        // fragment directly.
        if (::backpressed.isInitialized) backpressed.invoke(false) else finishFragment()
    }

    override fun onLeftClick(it: View?) {
        setBackPressedEnabled()
    }

    private fun setupWebView(binding: AppLayoutBaseWebBinding) {
        // addView throws if the view already has a parent, as a reused WebView can; the exception
        // is swallowed.
        try {
            binding.llMain.addView(webView)
        } catch (_: Exception) {
        }

        val extra = createExtraView(binding.rlMain)
        setupEmptyView(binding.empty)

        // The extra view is added to rlMain only when createExtraView returns one.
        if (extra != null) {
            binding.rlMain.addView(extra)
        }

        this.initWebView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the WebView first, then any other children of llMain.
        binding.llMain.removeView(webView)
        binding.llMain.removeAllViews()
    }

    private fun createPayControl(): PayControl {
        return PayControl().apply {
            var referer = getPayReferer()
            if (referer == null) {
                val manifestBundle = requireContext().androidManifestMetaData()
                referer = manifestBundle.getString("wxWebPayReferer")
            }
            this.referer = referer
            // Status 3 counts as success, 0 to 2 are ignored, and any other value is a failure.
            payStatus.observe(this@BaseWebFragment) { status ->

                when (status) {
                    0, 1, 2 -> {
                        // 支付进行中，不处理
                    }

                    3 -> {

                        // In pay mode, success reports RESULT_OK, closes, and reports true to the
                        // web pay callback.
                        if (viewModel.isPayMode) {
                            setFragmentResult(Activity.RESULT_OK)
                            finishFragment()
                            WebPayHandler.webPayCallback?.invoke(true)
                            return@observe
                        }

                        //重新验证一次 JS 支付结果
                        callJs(webView, "apiPayCheck")
                        val pageUrl = webView.url
                        viewModel.content = pageUrl ?: ""

                    }

                    else -> {
                        // A failure in pay mode also sets RESULT_OK, but reports false to the
                        // callback.
                        if (viewModel.isPayMode) {
                            WebPayHandler.webPayCallback?.invoke(false)
                            setFragmentResult(Activity.RESULT_OK)
                            finishFragment()
                        }
                    }
                }

            }
            // Strategies are added in the order createPayStrategies returns them.
            createPayStrategies().forEach {
                addStrategy(it)
            }

            // The last fallback when neither the override nor the manifest supplied a referer.
            if (this.referer.isNullOrEmpty()) {
                this.referer = viewModel.baseUrl
            }

        }
    }


    override fun onPermissionsGranted(requestCode: Int) {
        super.onPermissionsGranted(requestCode)
        // Grants the pending origin and retains the grant, then drops it; grants for other request
        // codes leave it untouched.
        if (requestCode == 100) {
            pendingGeolocation?.run {
                second.invoke(first, true, true)
            }
            pendingGeolocation = null
        }
    }


    protected open fun createPayStrategies(): Array<PayStrategy> {
        return arrayOf<PayStrategy>(
            WeChatPay(requireContext()),
            AliPay(requireContext())
        )
    }

    override fun requirePermissions(requestCode: Int): Array<String> {
        // Only code 100 asks for anything: both location permissions.
        if (requestCode == 100) {
            return arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        return emptyArray()
    }

    protected open fun wrapHtml(urlOrData: String): String {
        // The check is an exact, case-sensitive prefix match, so "<HTML>" or "<html lang=...>"
        // still gets wrapped in the template.
        if (urlOrData.startsWith("<html>") ||
            urlOrData.startsWith("<!DOCTYPE html>")
        ) {
            return urlOrData
        }
        return WebContent.wrap(urlOrData, viewModel.template)
    }

    /**
     * 处理传入的内容：以 / 开头的拼接 baseUrl，非链接的内容套用模板
     */
    private fun resolveContentUrl(extras: Bundle): String {
        val content = extras.get("content")?.toString()

        return if (content.isNullOrEmpty()) {
            ""
        } else if (content.startsWith("/")) {
            val baseUrl = viewModel.baseUrl
            baseUrl + content
        } else if (!content.startsWith("http://")
            && !content.startsWith("https://")
            && !content.startsWith("content://")
            && !content.startsWith("file:")
        ) {
            WebContent.wrap(content, viewModel.template)
        } else {
            content
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.run {
            // Restores the WebView's history when a saved state exists.
            webView.restoreState(this)
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the WebView's history into the fragment's outState.
        webView.saveState(outState)
    }


    override fun onPause() {
        super.onPause()
        webView.onPause()
        // Pauses the WebView, then PayControl.
        payControl?.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs only once after a file chooser launch, because the flag is reset right away.
        if (viewModel.reloadFlag == 1) {
            webChromeClient.onReturnFromPay()
            viewModel.reloadFlag = 0
        }
        webView.onResume()
        payControl?.onResume()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.webView = obtainWebView(context)
        // Clears history left on a reused WebView.
        webView.clearHistory()
        // Results must be registered before the fragment is created.
        this.fileResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Runs after the chooser returns and needs webChromeClient, which initWebView
                // assigned earlier.
                onFileResult(it, viewModel, webChromeClient)
            }
    }

    /** A view laid over the page, or null for none. */
    protected open fun createExtraView(parent: ViewGroup): View? = null

    /**
     * By default this is viewModel.url; initWebView stores it in content before loading.
     */
    protected open fun getInitialUrl(): String {
        return viewModel.url
    }

    companion object
}
