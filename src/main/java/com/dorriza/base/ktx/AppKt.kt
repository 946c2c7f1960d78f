/*
 * Helpers for the app shell. One splits a URL string into scheme, host and path for a BaseUrl.
 * Others gray out an activity's window, detect night mode, and compare the running application id
 * and flavor with the AppModel held by the BaseApp.
 */
package com.dorriza.base.ktx

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.utils.AppUtils
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * 解析出 BaseUrl
 */
fun parseBaseUrl(url: String): BaseUrl {
    try {
        // An unparsable string gives null here rather than an exception. Scheme and host then
        // become empty strings, not the catch fallback.
        val httpUrl = url.toHttpUrlOrNull()
        val scheme = httpUrl?.scheme ?: ""
        // A port other than the scheme's default stays with the host ("127.0.0.1:8080").
        val host = httpUrl?.let {
            if (it.port == HttpUrl.defaultPort(it.scheme)) it.host else "${it.host}:${it.port}"
        } ?: ""
        // The leading slash is dropped, along with any trailing slash. "/v1/" becomes "v1", "/v1"
        // becomes "v1", and "/" becomes "".
        val path = httpUrl?.encodedPath?.let { pathString ->
            when {
                pathString == "/" -> ""
                pathString.endsWith("/" ) -> pathString.substring(1,pathString.length - 1)
                else -> pathString.substring(1,pathString.length)
            }
        } ?: ""
        return BaseUrl(scheme,host).also {
            it.path = path
        }
    } catch (e: Exception) {
        // Reached only if something inside the try throws.
        return BaseUrl("https","error")
    }
}

// 置灰
fun Activity.applyGrayscale() {
    val paint = Paint()
    // 创建颜色矩阵
    val colorMatrix = ColorMatrix()
    // 设置饱和度为0，即灰度
    colorMatrix.setSaturation(0f)
    // 应用颜色矩阵到Paint
    val colorFilter = ColorMatrixColorFilter(colorMatrix)
    paint.colorFilter = colorFilter
    // 将Paint应用到整个Activity的根视图
    getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint)

}

fun Context.isDarkMode(): Boolean {
    // Masking leaves only the night bits of uiMode, so other mode flags don't affect the
    // comparison.
    val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    return currentNightMode == Configuration.UI_MODE_NIGHT_YES
}

/**
 * 验证 applicationId 是否一致
 */
fun Context.isSameApplicationId(): Boolean {
    // A missing AppModel compares against "", so this is false unless the current id is also
    // empty.
    return AppUtils.currentApplicationId() == findAppModel().applicationIdOf()
}

/**
 * 判断是否是正式版
 */
fun Context.isProdBuild(): Boolean {
    return findAppModel().isProdFlavor()
}
