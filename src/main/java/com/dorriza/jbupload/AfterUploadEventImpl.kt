package com.dorriza.jbupload

import com.dorriza.base.power.upload.JbAfterUploadEvent
import com.dorriza.upload.core.AfterUploadEvent

/**
 * 把应用设置的 JbAfterUploadEvent 接到上传库：上传后的地址原样交回调用方
 */
internal class AfterUploadEventImpl(private val event: JbAfterUploadEvent) : AfterUploadEvent {

    override suspend fun afterUpload(urls: Array<String>, event: String?, obj: String?): Array<String> = urls
}
