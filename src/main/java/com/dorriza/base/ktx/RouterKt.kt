package com.dorriza.base.ktx

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.launcher.ARouter
import com.dorriza.base.Config
import com.dorriza.base.toCenterRoute
import com.dorriza.base.ui.activies.BaseActivity
import androidx.activity.result.ActivityResult
import kotlin.reflect.KClass

/**
 * The route tables that ARouter's Gradle plugin names to LogisticsCenter at build time: the
 * library's own services and what its annotation processor writes for the app (module "app").
 * This build has no such plugin, and ARouter's scan of the APK's dex files finds nothing here.
 */
private val routeTables = listOf("arouterapi", "app").flatMap { module ->
    listOf("Root", "Providers", "Interceptors").map { "com.alibaba.android.arouter.routes.ARouter\$\$$it\$\$$module" }
}

/**
 * Registers the route tables (a table that does not exist is skipped) and starts ARouter once
 * for the application; later calls do nothing.
 */
fun initARouter(application: Application) {
    val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
    register.isAccessible = true
    routeTables.filter { runCatching { Class.forName(it) }.isSuccess }.forEach { register.invoke(null, it) }
    ARouter.init(application)
}

/**
 * Starts ARouter (see above) and fills the activity's Autowired fields.
 */
fun initARouter(activity: Activity) {
    initARouter(activity.application)
    ARouter.getInstance().inject(activity)
}

/**
 * 注入路由参数（Autowired 字段）
 */
fun Fragment.injectRouter() {
    ARouter.getInstance().inject(this)
}

fun Context.createIntent(pageType: KClass<out Activity>, body: Intent.() -> Unit): Intent {
    return Intent(this, pageType.java).apply(body)
}

/**
 * Whether [link] opens a native page: the route it normalizes to is registered, and so is the page
 * that a project page is to show (its detailPath).
 */
fun hasRoute(link: String): Boolean {
    val route = Config.normalizePath(link.substringBefore("?"))
    return listOf(route.substringBefore("?"), route.substringAfter("detailPath=", "").substringBefore("&"))
        .filter { it.isNotEmpty() }
        .all { runCatching { LogisticsCenter.completion(ARouter.getInstance().build(it)) }.isSuccess }
}

/**
 * Builds the postcard of a link such as "/pages/live/room/live-page?recordId=3": the link goes
 * through Config.linkTransformer (link, source, channelId) and Config.normalizePath, the query
 * becomes extras (typed by Config.resolveParam), and a fragment route is opened through the project
 * page that hosts fragments. Returns null when no native page is registered for the path.
 */
fun buildRoutePostcard(link: String, source: String = "", channelId: String = "", params: Bundle? = null): Postcard? {
    val transformed = Config.linkTransformer?.invoke(Triple(link, source, channelId))?.first ?: link
    if (!hasRoute(transformed)) {
        logError("no route: $transformed")
        return null
    }
    val rawPath = transformed.substringBefore("?")
    val query = transformed.substringAfter("?", "")
    var route = Config.normalizePath(rawPath)
    var postcard = ARouter.getInstance().build(route.substringBefore("?"))
    LogisticsCenter.completion(postcard)
    if (postcard.type == RouteType.FRAGMENT) {
        route = Config.normalizePath(route.substringBefore("?").toCenterRoute())
        postcard = ARouter.getInstance().build(route.substringBefore("?"))
    }
    postcard.extras.putRouteQuery(rawPath, route.substringAfter("?", ""))
    postcard.extras.putRouteQuery(rawPath, query)
    params?.let { postcard.extras.putAll(it) }
    return postcard
}

/**
 * Puts the parameters of [query] ("a=1&b=x"), typed by Config.resolveParam for [path] (keys
 * ending in "id" become Long).
 */
internal fun Bundle.putRouteQuery(path: String, query: String) {
    query.split("&").filter { it.isNotEmpty() }.forEach { pair ->
        val key = Uri.decode(pair.substringBefore("="))
        val value = Uri.decode(pair.substringAfter("=", ""))
        if (key.isNotEmpty()) {
            val (handled, resolved) = Config.resolveParam(path, key, value)
            putData(key, if (handled) resolved else value)
        }
    }
}

/**
 * 路由跳转。[callback] fills the intent's extras and flags before the page opens; interceptors
 * (login check) run as ARouter's navigation runs them.
 */
fun Context.navigateTo(
    path: String?,
    source: String? = "",
    channelId: String? = null,
    params: Bundle? = null,
    callback: (Intent.() -> Unit)? = null
) {
    if (path.isNullOrEmpty()) return
    val postcard = buildRoutePostcard(path, source ?: "", channelId ?: "", params) ?: return
    callback?.let { body ->
        val intent = Intent().apply(body)
        intent.extras?.let { postcard.extras.putAll(it) }
        if (intent.flags != 0) postcard.withFlags(intent.flags)
    }
    postcard.navigation(this)
}

/**
 * Opens [path] for a result. The page gets "isForResult" so it hands its result back;
 * [callback] receives it in BaseActivity.onActivityResult.
 */
fun Activity.startForResult(
    path: String,
    bundle: Bundle? = null,
    requestCode: Int = 1,
    callback: ((ActivityResult) -> Unit)? = null
) {
    val postcard = buildRoutePostcard(path, params = bundle) ?: return
    postcard.extras.putBoolean("isForResult", true)
    callback?.let { (this as? BaseActivity)?.onActivityForResult(it) }
    postcard.navigation(this, requestCode)
}
