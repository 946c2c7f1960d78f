package com.dorriza.upload.core.model

/**
 * 一个待上传文件：本地路径、加密后的内容地址、云存储路径
 */
data class UploadTask(val localPath: String, val contentUrl: String, val objectKey: String) {
    var totalSize: Long = 0
}
