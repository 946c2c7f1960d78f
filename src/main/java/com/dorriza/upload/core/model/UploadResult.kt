package com.dorriza.upload.core.model

/**
 * 上传结果：上传后的地址与结果说明（success / fail / cancel）
 */
class UploadResult(val data: Array<String>, val message: String)
