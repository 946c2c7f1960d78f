/*
 * Appends a size suffix to googleusercontent image addresses; other hosts or sizes not above zero
 * give null.
 */
package com.dorriza.base.power.imageload

import android.net.Uri

/**
 * Google 图片服务（googleusercontent）：地址末尾加 =w宽-h高 取缩略图
 */
object GCsImageTrans : ImageTransform {

    override fun transform(url: String, width: Int, height: Int): String? {
        val host = Uri.parse(url).host ?: return null
        if (!host.endsWith(".googleusercontent.com") || width <= 0 || height <= 0) return null
        // An address that already contains = is returned unchanged.
        if (url.contains("=")) return url
        // For example, .../abc at 100x50 becomes .../abc=w100-h50.
        return "$url=w$width-h$height"
    }
}
