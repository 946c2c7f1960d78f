/*
 * Renders article body HTML in a WebView with shared font and line height settings, and routes
 * image taps to native code. setContent builds a styled page with buildHtml, trims img tags with
 * replaceImageSources and loads the result. It keeps the content in tag so that identical content
 * is not reloaded. After a page finishes, the client injects a script that binds each image's
 * click to the "android" JavaScript interface, then notifies the page-finish listener. Text size
 * and line height live in the companion, so every instance shares them and they only affect pages
 * built afterwards.
 */
package com.dorriza.content.ui.fragment.content.article

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.dorriza.content.R
import com.dorriza.content.components.web.WebCallback
import com.dorriza.content.components.web.WebJSInterface
import com.dorriza.content.utils.EditUtils

class CtArticleWebView : WebView {
    companion object {
        /**
         * Static and volatile: a change made through any instance is seen by all, but only HTML
         * built afterwards uses it.
         */
        @Volatile
        var textSize: Int = 16

        @Volatile
        var textLineHeight: Int = 26

        /**
         * 生成正文网页，包含字体、行高、内边距及夜间模式样式
         */
        fun buildHtml(
            context: Context,
            source: String,
            paddingTop: Int,
            paddingBottom: Int,
            paddingStart: Int,
            paddingEnd: Int
        ): String {

            // Source not starting with "<p" is wrapped, so "Hello" becomes "<p>Hello</p>";
            // anything starting with "<p" is used as is.
            val content = if (!source.startsWith("<p")) {
                "<p>$source</p>"
            } else {
                source
            }

            // The CSS padding shorthand runs top, right, bottom, left, so paddingEnd sets the
            // right edge and paddingStart the left; the night rules apply only while body carries
            // the night class.
            return """<html><head>
    <meta name="viewport" content="initial-scale=1, maximum-scale=1, user-scalable=no, width=device-width">
    <meta charset="UTF-8">
    <script src="file:///android_asset/web/js/SearchWebView.js"></script><script src="file:///android_asset/web/js/DarkStyle.js"></script></head>
    <script>
    openDark();</script><style>
        body {
            font-size: ${textSize}px;
            color: #222;        line-height: ${textLineHeight}px;        margin: 0;
            padding: ${paddingTop}px ${paddingEnd}px ${paddingBottom}px ${paddingStart}px;
            box-sizing: border-box;
            text-align:justify;
    　　     text-justify:inter-ideograph;
        }
    body.night{
        background-color: #0D1015;
        color: #aaa;
    }body.night img {
        filter: brightness(60%);
    }body.night span{
     color: #aaa;
    } 
    p{ word-wrap:break-word; font-family:Arial/       }    
    
    img {
            max-width: 100%;
            height: auto;
    }
</style>
<body >
$content</body>
</html>"""
        }

        //替换图片
        fun replaceImageSources(html: String): String {
            var newHtml = html
            // Collects img tags that do not contain "comment". For each tag, the short match stops
            // at the first closing quote of src, while the long one runs greedily to the last
            // quote in the tag. Swapping one for the other drops the attributes after src, so <img
            // src="a.png" width="10"> becomes <img src="a.png">.
            val matches: List<String> = EditUtils.findAll("<img((?!comment).)*?>([^<>]*?)(?>)", html)
            for (i in matches) {
                val sourceMatch = EditUtils.firstMatch("(?<=<img )src=\".[^\"]+(?:\")", i)
                val relSourceMatch = EditUtils.firstMatch("(?<=<img )src=\".+(?:\")", i)
                val olderStr = i.replace(relSourceMatch, sourceMatch)
                newHtml = newHtml.replace(i, olderStr)
            }
            return newHtml
        }

        //图片点击显示
        fun buildImageClickScript(): String{
            // Returns a javascript: URL that zeroes the body margin and gives every img an onclick
            // that passes its src to imageClick on the object registered as "android" in
            // initWebView.
            return "javascript:(function(){" +
                    "var body = document.getElementsByTagName('body')[0];" +
                    "body.style.margin = '0';" +
                    "var objs = document.getElementsByTagName('img'); " +
                    "for(var i=0;i<objs.length;i++) {" +
                    "    " +
                    "var img = objs[i];" +
                    "     " +
                    "img.onclick = function () {\n" +
                    "       android.imageClick(this.src); " +
                    " };" +
                    "}})()"
        }
    }

    private fun updateCurrentIndex(content: String) {
        // evaluateJavascript returns results JSON-encoded, so a string arrives wrapped in quotes;
        // every double quote is removed before publishing.
        val value = content.replace("\"", "")
        currentIndex.set(value)
    }

    /**
     * Observable so that bindings see each search position reported by the page's getCurrent().
     */
    val currentIndex = ObservableField<String>("")

    private fun getSearchIndex() {
        this.evaluateJavascript("javascript:getCurrent()") {
            updateCurrentIndex(it)
        }
    }


    private var callback: WebCallback? = null
    fun setWebCallback(callback: WebCallback?) {
        this.callback = callback
    }

    /**
     * Text zoom in percent, applied in initWebView and again by setZoom.
     */
    private var zoom: Int = 100

    fun setZoom(zoom: Float) {
        // Converts the scale factor to a percent: 1.25 gives 125, and any fraction of a percent is
        // truncated.
        this.zoom = (zoom * 100).toInt()
        settings.textZoom = this.zoom
    }

    /**
     * Each constructor throws on a null context, then configures the view through initWebView.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    ) {
        initWebView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initWebView()
    }

    constructor(context: Context?) : super(context!!) {
        initWebView()
    }

    /**
     * 加载主体内容
     */
    fun setContent(content: String?) {

        content?.let {

            // The same content string as last time means no reload, so changes to text size or
            // line height do not reach identical content; null content is ignored.
            if (this.tag == content) {
                return
            }

            this.tag = content

            this.loadDataWithBaseURL(
                null,
                replaceImageSources(buildHtml(context, it, 0, 0, 0, 0)),
                "text/html",
                "utf-8",
                null
            )
        }

    }

    /**
     * 加载连接
     */
    fun setUrl(url: String?) {

        // A null url throws instead of being ignored.
        this.loadUrl(url!!)

    }

    /**
     * 设置字体大小
     */
    fun setTextSize(textSize: Int) {
        // Only stored; pages already loaded keep their old size until new HTML is built.
        CtArticleWebView.textSize = textSize
    }

    /**
     * 设置行高
     */
    fun setTextLineHeight(textLineHeight: Int) {
        CtArticleWebView.textLineHeight = textLineHeight
    }

    private var pageFinishListener: (() -> Unit)? = null

    fun setPageFinishListener(pageFinish: () -> Unit) {
        pageFinishListener = pageFinish
    }

    /**
     * Reads the callback field on every message, so a callback set later still takes effect, and
     * messages are dropped while it is null.
     */
    inner class MyWebCall : WebCallback {
        override fun onMessage(param: String) {
            callback?.onMessage(param)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView() {
        webChromeClient = WebChromeClient()
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        webViewClient = object : WebViewClient() {
            private fun injectScript(webView: CtArticleWebView) {
                webView.loadUrl(CtArticleWebView.buildImageClickScript())
                webView.pageFinishListener?.invoke()
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                if (!TextUtils.isEmpty(url)) {

                    // The click script is injected at once and again after 500 ms on the main
                    // thread, with the page-finish listener called after the second pass; an empty
                    // url gets neither.
                    loadUrl(CtArticleWebView.buildImageClickScript())

                    Handler(Looper.getMainLooper()).postDelayed({
                        injectScript(this@CtArticleWebView)
                    }, 500)

                }
            }
        }

        // JavaScript is needed for the injected click script, the asset scripts and the "android"
        // interface.
        settings.javaScriptEnabled = true

        settings.javaScriptCanOpenWindowsAutomatically = true

        settings.useWideViewPort = true

        settings.loadWithOverviewMode = true

        settings.domStorageEnabled = true

        settings.textZoom = zoom

        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        // Every load bypasses the cache.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // WebJSInterface receives MyWebCall, so anything it reports reaches the callback set
        // through setWebCallback.
        addJavascriptInterface(WebJSInterface(MyWebCall()), "android")

    }


}
