package com.dorriza.base.power.upload

/**
 * 上传完成后的处理，由 JbUploadHandler.setAfterUploadEvent 设置
 */
interface JbAfterUploadEvent
