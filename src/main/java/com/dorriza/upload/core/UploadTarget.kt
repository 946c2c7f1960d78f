package com.dorriza.upload.core

import android.content.Context
import androidx.work.OneTimeWorkRequest
import com.dorriza.upload.core.model.UploadTask

/**
 * 上传目标（云存储或服务器），由 UploadConfig.setTargetUpload 按类型注册
 */
interface UploadTarget {

    /**
     * 上传前的准备步骤（如取上传凭证），没有则为 null
     */
    fun createRequestBuilder(): OneTimeWorkRequest.Builder? = null

    /**
     * 上传一个文件，返回上传后的地址；onProgress 收到已上传的字节数
     */
    suspend fun upload(context: Context, task: UploadTask, onProgress: (Long) -> Unit): String
}
