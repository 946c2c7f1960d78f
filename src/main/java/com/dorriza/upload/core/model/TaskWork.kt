package com.dorriza.upload.core.model

/**
 * 一次上传的全部任务，以 JSON 交给 UploadWorker；module 为上传目标的类型
 */
data class TaskWork(val tasks: List<UploadTask>, val tag: String, val module: String)
