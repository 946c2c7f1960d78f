package com.dorriza.base.power.upload

import com.dorriza.base.Config

/**
 * Sets the step the upload handler runs after each upload (none when no handler is configured).
 */
fun UploadManager.setAfterUploadEvent(event: JbAfterUploadEvent) {
    Config.uploadHandler?.setAfterUploadEvent(event)
}
