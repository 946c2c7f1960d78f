/*
 * Uploads one task to the app server. It reads the whole local file into memory on the IO
 * dispatcher, posts it through UploadService under the task's object key, and returns the server's
 * url or throws.
 */
package com.dorriza.jbupload

import android.content.Context
import android.net.Uri
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.upload.core.UploadTarget
import com.dorriza.upload.core.model.UploadTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * 上传到应用服务端：本地文件内容交给 UploadService，返回文件地址
 */
internal class ServerUploadTarget(context: Context) : BaseRepo(context), UploadTarget {

    private val service by findService<UploadService>()

    override suspend fun upload(context: Context, task: UploadTask, onProgress: (Long) -> Unit): String {
        val bytes = withContext(Dispatchers.IO) {
            val source = if (task.localPath.startsWith("content://")) {
                context.contentResolver.openInputStream(Uri.parse(task.localPath))
            } else {
                File(task.localPath).inputStream()
            }
            source?.use { it.readBytes() } ?: throw IllegalStateException("无法读取文件:${task.localPath}")
        }
        val result = service.upload(task.objectKey, bytes.toRequestBody())
        val url = result.data?.url
        // A non-zero code or a missing url both fail the upload.
        if (result.code != 0 || url == null) throw IllegalStateException("上传失败:${result.message}")
        // Progress is reported once, with the full byte count, after success.
        onProgress(bytes.size.toLong())
        return url
    }
}
