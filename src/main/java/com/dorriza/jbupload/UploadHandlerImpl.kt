/*
 * Bridges the JbUploadHandler contract to an UploadHandler instance and the global UploadConfig.
 * init must be called first: it builds the UploadHandler from the Context and registers a
 * ServerUploadTarget under UploadConfig.uploadType. Before that, every delegating call does
 * nothing or returns an empty string or null.
 */
package com.dorriza.jbupload

import android.content.Context

import com.dorriza.base.power.upload.JbAfterUploadEvent
import com.dorriza.base.power.upload.JbUploadHandler
import com.dorriza.upload.core.UploadConfig
import com.dorriza.upload.core.UploadHandler

import org.json.JSONObject

class UploadHandlerImpl: JbUploadHandler {

    /**
     * Stays null until init runs, so a getResult call made before then never invokes resultBody.
     */
    private var uploadHandler: UploadHandler? = null

    override fun getResult(
        tag: String,
        onProgress: ((Int) -> Unit)?,
        resultBody: (Result<Array<String>>) -> Unit,
    ) {
        uploadHandler?.getResult(
            tag,
            onProgress,
            {
                // An empty path array counts as failure and carries the handler's message, while
                // any non-empty array is success.
                if (it.data.isEmpty()) {
                    resultBody(Result.failure(RuntimeException(it.message)))
                } else {
                    resultBody(Result.success(it.data))
                }
            }
        )
    }

    override fun upload(localPaths: Array<String>, module: String,mode: String, dynamic: Boolean, tag: String?, json: JSONObject?): String {
        // mode is not forwarded, dynamic becomes isConstraints and tag becomes event.
        return uploadHandler?.enqueueUpload(localPaths, module = module, isConstraints = dynamic, event = tag, obj = json) ?: ""
    }


    override fun toEncryptedUrl(localPath: String) = uploadHandler?.toEncryptedUrl(localPath) ?: ""
    override fun cancel(tag: String) {
        uploadHandler?.cancelByTag(tag)
    }

    override fun setAfterUploadEvent(afterUploadEvent: JbAfterUploadEvent) {
        UploadConfig.setAfterUploadEvent(AfterUploadEventImpl(afterUploadEvent))
    }

    override suspend fun getLocalPathWithSign(json: String?): String {
        return uploadHandler?.getLocalName(json.orEmpty()) ?: ""
    }

    override fun reset() {
        UploadConfig.reset()
    }

    override suspend fun getLocalPath(localPath: String?) = uploadHandler?.getLocalPath(localPath.orEmpty())

    override fun init(context: Context) {
        uploadHandler = UploadHandler(context)
        UploadConfig.setTargetUpload(UploadConfig.uploadType, ServerUploadTarget(context))
    }
}
