package com.dorriza.base.power.upload

import android.content.Context

/**
 * 上传完成后的处理，由 JbUploadHandler.setAfterUploadEvent 设置
 */
interface JbAfterUploadEvent {

    /** 收到上传后的地址与上传时的 tag（event）和参数（obj），返回交给调用方的结果 */
    suspend fun afterUpload(context: Context, urls: Array<String>, event: String?, obj: String?): Array<String>
}
