/*
 * Passes the upload library's after-upload hook straight to the app's JbAfterUploadEvent and
 * returns its url array unchanged.
 */
package com.dorriza.jbupload

import android.content.Context

import com.dorriza.base.power.upload.JbAfterUploadEvent
import com.dorriza.upload.core.AfterUploadEvent

/**
 * 把应用设置的 JbAfterUploadEvent 接到上传库：上传后的地址交给它，它的结果交回调用方
 */
internal class AfterUploadEventImpl(private val event: JbAfterUploadEvent) : AfterUploadEvent {

    /**
     * this.event is the wrapped object; the plain event is the string parameter that shadows it.
     */
    override suspend fun afterUpload(context: Context, urls: Array<String>, event: String?, obj: String?): Array<String> =
        this.event.afterUpload(context, urls, event, obj)
}
