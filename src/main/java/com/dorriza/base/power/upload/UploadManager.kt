/*
 * Thin facade over the configured upload handler. The first overload submits files and returns a
 * tag; the second takes that tag and forwards the progress and completion callbacks.
 */
package com.dorriza.base.power.upload

import android.content.Context
import com.dorriza.base.Config
import org.json.JSONObject

/**
 * 文件上传入口：通过 Config.uploadHandler 提交上传并取结果
 */
class UploadManager(private val context: Context) {

    /**
     * Resolved and initialized on first use; when no handler is configured, result lookups do
     * nothing.
     */
    private val handler: JbUploadHandler? by lazy { Config.uploadHandler?.also { it.init(context) } }

    /**
     * 提交上传，返回用于取结果的标记；没有上传实现时为空串
     */
    fun upload(vararg localPaths: String, dir: String, tag: String? = null, params: JSONObject? = null): String =
        handler?.upload(arrayOf(*localPaths), dir, "", false, tag, params) ?: ""

    /**
     * 按标记取上传结果（成功时为上传后的地址）
     */
    fun upload(key: String, progress: ((Int) -> Unit)? = null, complete: (Result<Array<String>>) -> Unit) {
        handler?.getResult(key, progress, complete)
    }
}
