/*
 * Holds process-wide mutable settings and pluggable hooks for routing, parameter parsing, error
 * mapping, sharing, payment, upload and image loading; callers set these at startup and other code
 * reads them later. Route strings pass through normalizePath, which strips everything up to and
 * including a "/pages" prefix and remaps "/settings". It may turn a four-segment path into a
 * project page with a detailPath query, and applies pathRewriter last. A repository's base URL is
 * found by probing manifest meta-data under ever shorter package prefixes of the repo class,
 * falling back to moduleApiBaseUrls. Hooks left null simply skip their step.
 */
package com.dorriza.base

import android.content.Context
import com.dorriza.base.di.dataRequest.DataService
import com.dorriza.base.di.dataRequest.DataServiceManager
import com.dorriza.base.ktx.androidManifestMetaData
import com.dorriza.base.ktx.findAppModel
import com.dorriza.base.ktx.getBeforeSeparator
import com.dorriza.base.ktx.isProdFlavor
import com.dorriza.base.ktx.parseErrorCode
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.model.share.SharePlatform
import com.dorriza.base.model.share.ShareType
import com.dorriza.base.network.api.ModuleApiBaseUrl
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.power.buriedPoint.BuriedCallback
import com.dorriza.base.power.imageload.GCsImageTrans
import com.dorriza.base.power.imageload.GlideImageEngine
import com.dorriza.base.power.imageload.ImageEngine
import com.dorriza.base.power.imageload.ImageTransform
import com.dorriza.base.power.imageload.OssImageTransform
import com.dorriza.base.power.pay.PayHandler
import com.dorriza.base.power.picture.PictureHandler
import com.dorriza.base.power.share.ShareHandler
import com.dorriza.base.power.singlelogin.SingleLoginService
import com.dorriza.base.power.uni.UniHandler
import com.dorriza.base.power.upload.JbUploadHandler
import com.dorriza.base.power.wx.WxHandler
import retrofit2.HttpException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.reflect.KClass

/**
 * Reference to any DataService subclass, as passed to registerDataServices.
 */
typealias DataServiceClass = KClass<out DataService>

/**
 * 全局配置
 */
object Config {

    /**
     * App是否测试环境
     */
    var isTest = false

    /**
     * 是否是Debug模式
     */
    var isDebug = false

    /**
     * 获取参数前
     * 可校验参数完整性，补全数据
     */
    var paramHandler: ((path: String, key: String, value: String) -> Any?)? = null

    /**
     * 获取类型前
     * 可校验参数完整性，补全数据
     */
    var pathHandler: ((path: String) -> Any?)? = null

    //路径重定向配置可进行单个路径重写
    var pathRewriter: ((route: String) -> String?)? = null

    /**
     * 错误规范化
     */
    var errorMapper: ((Throwable) -> ApiError?)? = null

    /**
     * 图片地址格式化
     */
    var imageUrlBuilder: ((Triple<String, Boolean, Boolean>) -> String)? = null

    /**
     * 自定义外链转换
     */
    var linkTransformer: ((Triple<String, String, String>) -> Triple<String, String, String>)? = null

    /**
     * 分享处理器
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val shareHandlers: MutableMap<String, ShareHandler> = mutableMapOf()
    // Key of the fallback entry in shareHandlers that getShareHandler uses when no handler matches
    // the platform; setShareConfig replaces it.
    private var shareGatherName = "umeng"
    private var shareTypeResolver: ((Any) -> ShareType)? = null

    /**
     * 图片加载引擎
     */
    var imageEngine: ImageEngine = GlideImageEngine

    /**
     * 路由分发处理
     */
    var routeResolver: ((String) -> String)? = null

    /**
     * 文件上传处理这
     */
    var uploadHandler: JbUploadHandler? = null
        // Writable only inside Config, through setUploadHandler.
        private set

    /**
     * 单点登陆服务
     */
    var singleLoginService: SingleLoginService? = null
        private set

    /**
     * 跳转到项目页
     * 根据详情路由确定跳转路由,通常是跳到项目根页面
     */
    var projectPageResolver: ((String) -> String?)? = null
        set(value) {
            field = value
        }

    var uniHandler: UniHandler? = null
        private set

    fun setUniHandler(handler: UniHandler?) {
        this.uniHandler = handler
    }

    var wxHandler: WxHandler? = null
        private set

    fun setWxHandler(handler: WxHandler?) {
        this.wxHandler = handler
    }

    var singleLoginUniAppId: String? = null
        private set

    fun setSingleLoginUniAppId(uniAppId: String) {
        this.singleLoginUniAppId = uniAppId
    }

    /**
     * 支付拉起
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val payHandlers: MutableMap<String, PayHandler> = mutableMapOf()


    /**
     * 日期格式
     */
    var dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

    /**
     * 各个模块的BaseUrl配置
     */
    var moduleApiBaseUrls: List<ModuleApiBaseUrl>? = null

    var buriedCallback: BuriedCallback? = null
        private set

    var imageTransforms: Array<ImageTransform> = arrayOf(
        OssImageTransform,
        GCsImageTrans
    )

    fun normalizePath(path: String): String {
        // Drops anything before the first "/pages" when it is not already at the start, so
        // "app/pages/a/b" becomes "/pages/a/b".
        var bestPath = path.let {
            val index = it.indexOf("/pages")
            if (index > 0) it.substring(index, it.length) else it
        }
        bestPath = if (bestPath.startsWith("/pages"))
            // replace removes every occurrence, not only the prefix: "/pages/x/pages" becomes
            // "/x".
            bestPath.replace("/pages", "")
        else
            bestPath
        // Every "/settings" occurrence is rewritten, so "/settings/profile" becomes
        // "/app/settings/profile".
        bestPath = if (bestPath.startsWith("/settings"))
            bestPath.replace("/settings", "/app/settings")
        else
            bestPath
        // Four-segment paths such as "/a/b/c" become a project page here, before the rewriter sees
        // them.
        bestPath = bestPath.toProjectPage()
        // The rewriter runs last; a non-null result replaces the path, while null keeps it.
        pathRewriter?.invoke(bestPath)?.let { bestPath = it }
        return bestPath
    }

    fun registerDataServices(vararg service: DataServiceClass) {
        DataServiceManager.registerServices(*service)
    }

    // Each call replaces the previous list rather than appending; a call with no arguments leaves
    // an empty list, so findBaseUrl's fallback finds nothing.
    fun setModuleApiBaseUrls(vararg moduleApiBaseUrl: ModuleApiBaseUrl) {
        this.moduleApiBaseUrls = moduleApiBaseUrl.toList()
    }

    fun setShareConfig(
        gather: String,
        shareHandler: Array<ShareHandler>,
        body: (Any) -> ShareType
    ) {
        this.shareGatherName = gather
        // Handlers are keyed by channelName, so a repeated channel overwrites the earlier entry,
        // and handlers registered before stay in the map.
        shareHandler.forEach {
            shareHandlers[it.channelName] = it
        }
        this.shareTypeResolver = body
    }

    fun setUploadHandler(handler: JbUploadHandler) {
        this.uploadHandler = handler
    }

    fun setBuriedCallback(buriedPageCallback: BuriedCallback) {
        this.buriedCallback = buriedPageCallback
    }

    private var pictureHandler: PictureHandler? = null

    fun setPictureHandler(handler: PictureHandler?) {
        pictureHandler = handler
    }

    fun setSingleLoginService(singleLoginService: SingleLoginService) {
        this.singleLoginService = singleLoginService
    }

    fun getPictureHandler(): PictureHandler {
        // Throws instead of returning null, so setPictureHandler must be called before the first
        // use.
        return pictureHandler ?: throw RuntimeException("请在MainActivity中设置PictureHandler")
    }



    /**
     * 注册支付拉起处理者
     */
    fun registerPayHandler(payHandler: PayHandler) {
        // One handler per provider; registering the same provider again replaces the old one.
        payHandlers[payHandler.provider] = payHandler
    }


    fun resolveError(exception: Throwable): Pair<ApiError, Int> {
        // Reported as 400 unless an HttpException or a code parsed from the message supplies
        // another.
        var httpCode = 400
        var _e = exception
        // Unwraps a cancellation by one level so its underlying failure is classified; a
        // cancellation without a cause is classified as it is.
        if (_e is CancellationException) {
            val cause = _e.cause
            if (cause != null) {
                _e = cause
            }
        }
        // A non-null errorMapper result wins, and then none of the branches below run, so httpCode
        // stays 400.
        val e = errorMapper?.invoke(_e) ?: if (_e is HttpException) {
            httpCode = _e.code()
            ApiError(_e.message(), _e.code())
        } else if (_e is UnknownHostException) {
            ApiError(
                ErrorCode.unknownHost.message,
                ErrorCode.unknownHost
            )
        } else if (_e is CancellationException && _e.cause is UnknownHostException) {
            ApiError(
                ErrorCode.unknownHost.message,
                ErrorCode.unknownHost
            )
        } else {
            // The message text before a separator becomes the title, and a code parsed from the
            // message, if any, overrides 400; a null title falls back to "unKnow error".
            val title = _e.message.getBeforeSeparator()
            _e.message.parseErrorCode()?.let { httpCode = it }
            ApiError(title ?: "unKnow error", ErrorCode.Other(httpCode, title ?: "unKnow error"))
        }
        return e to httpCode
    }

    fun resolveParam(path: String, key: String, value: String): Pair<Boolean, Any> {
        // Web page content is returned unchanged, bypassing both paramHandler and the id
        // conversion.
        if (path == "/app/webpage-page" && key == "content") {
            return true to value
        }
        val handleId = paramHandler?.invoke(path, key, value)
        // When paramHandler gives null, keys ending in "id" in any case, such as "projectId", are
        // converted with toLong, which throws NumberFormatException for non-numeric values.
        if (handleId == null && key.lowercase().endsWith("id")) {
            return true to value.toLong()
        }
        // The Boolean says whether a value was produced; when it is false the second element is
        // only a placeholder Any().
        return (handleId != null) to (handleId ?: Any())
    }

    fun resolvePath(path: String): Any? {
        val realPath = pathHandler?.invoke(path)
        return realPath
    }

    fun findBaseUrl(context: Context, isProd: Boolean, kc: KClass<out BaseRepo>): BaseUrl? {
        var className = ""
        // Tries prefixes from the full class name down to the top package; the first non-empty
        // meta-data value names a ModuleApiBaseUrl class.
        for (key in getPackagePrefixes(kc)) {
            val result =
                context.androidManifestMetaData().getString(key)
            if (!result.isNullOrEmpty()) {
                className = result
                break
            }
        }
        if (className.isEmpty()) {
            // Without a meta-data entry, the first registered module that returns a non-null URL
            // for kc wins; isProd picks getBaseUrl over getDefaultBaseUrl.
            moduleApiBaseUrls?.forEach { moduleBaseUrl ->
                val baseUrl =
                    if (isProd) moduleBaseUrl.getBaseUrl(kc) else moduleBaseUrl.getDefaultBaseUrl(kc)
                if (baseUrl != null) {
                    return baseUrl
                }
            }
            return null
        } else {
            // Needs a public no-argument constructor; forName throws for an unknown name, and an
            // instance that is not a ModuleApiBaseUrl yields null through as?.
            val moduleBaseUrl = Class.forName(className).newInstance() as? ModuleApiBaseUrl
            moduleBaseUrl?.let {
                return@findBaseUrl if (isProd) it.getBaseUrl(kc) else it.getDefaultBaseUrl(kc)
            }
        }
        return null
    }

    /**
     * 根据仓库类全包名获取可能存在的模块名称
     * @param kClass KClass<out BaseRepo>
     * @return List<String>
     * 示例：传入的类为 a.b.repo.ClockRepo
     * 则获取的结果为：a.b.repo.ClockRepo、a.b.repo、a.b、a
     */
    fun getPackagePrefixes(kClass: KClass<out BaseRepo>): List<String> {
        // Falls back to the package name when the class has no qualified name, as for local or
        // anonymous classes.
        val clazzQName = kClass.qualifiedName ?: kClass.java.`package`.name
        val classNameArr = clazzQName.split(".")
        val packageNames = mutableListOf<String>()
        val len = classNameArr.size
        for (num in len downTo 1) {
            var packageName = ""
            for (j in 0 until num) {
                // Adds a dot only between parts, never before the first one.
                if (!(packageName.isEmpty() || packageName.endsWith("."))) {
                    packageName += "."
                }
                packageName += classNameArr[j]
            }
            packageNames.add(packageName)
        }
        return packageNames
    }

    fun findBaseUrlByConfig(context: Context, kClass: KClass<out BaseRepo>): BaseUrl? {
        // Whether production URLs are used follows the app model's flavor.
        return findBaseUrl(context, context.findAppModel().isProdFlavor(), kClass)
    }

    fun getShareHandler(platform: SharePlatform): ShareHandler? {
        // The platform's own handler comes first, then the gather handler; the result is null when
        // neither is registered.
        return shareHandlers[platform.platform] ?: shareHandlers[shareGatherName]
    }

    /**
     * 跳转到项目页
     */
    fun String.toProjectPage(): String {
        // "/a/b/c" splits into ["", "a", "b", "c"] (size 4) and yields the resolver result, or
        // "/project/page", plus "?detailPath=/a/c"; the middle segment is dropped.
        val segments = split("/")
        return if (segments.size == 4) {
            (projectPageResolver?.invoke(this) ?: "/project/page") + "?detailPath=/${segments[1]}/${segments[3]}"
        } else {
            this
        }
    }
}
