/*
 * Rewrites aliyuncs.com image addresses into an OSS processing address resized to the view. Other
 * hosts, or sizes not above zero, return null so the next transform can try.
 */
package com.dorriza.base.power.imageload

import android.net.Uri
import com.dorriza.base.ossPicTran.OssPicTran
import com.dorriza.base.ossPicTran.Resize

/**
 * 阿里云 OSS 图片：加上 x-oss-process 缩放参数
 */
object OssImageTransform : ImageTransform {

    override fun transform(url: String, width: Int, height: Int): String? {
        val host = Uri.parse(url).host ?: return null
        if (!host.endsWith(".aliyuncs.com") || width <= 0 || height <= 0) return null
        return OssPicTran.apply {
            sourceUrl = url
            style = "image"
        }.add(Resize(width = width, height = height)).toString()
    }
}
