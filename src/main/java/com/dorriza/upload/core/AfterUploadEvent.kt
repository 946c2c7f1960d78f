package com.dorriza.upload.core

import android.content.Context

/**
 * 全部文件上传后的处理：收到上传后的地址，返回交给调用方的结果
 */
interface AfterUploadEvent {

    suspend fun afterUpload(context: Context, urls: Array<String>, event: String?, obj: String?): Array<String>
}
