/*
 * Upload backend contract. upload returns a tag, which is later passed to getResult for progress
 * and the result, or to cancel.
 */
package com.dorriza.base.power.upload

import android.content.Context
import org.json.JSONObject

/**
 * 文件上传实现，由 Config.setUploadHandler 注册
 */
interface JbUploadHandler {
    /**
     * UploadManager and StartUp both call this with a context before other use.
     */
    fun init(context: Context)

    /**
     * 提交上传，返回用于 getResult、cancel 的标记
     */
    fun upload(localPaths: Array<String>, module: String, mode: String, dynamic: Boolean, tag: String?, json: JSONObject?): String

    fun getResult(tag: String, onProgress: ((Int) -> Unit)?, resultBody: (Result<Array<String>>) -> Unit)

    fun toEncryptedUrl(localPath: String): String

    fun cancel(tag: String)

    fun setAfterUploadEvent(afterUploadEvent: JbAfterUploadEvent)

    suspend fun getLocalPathWithSign(json: String?): String

    suspend fun getLocalPath(localPath: String?): String?

    fun reset()
}
