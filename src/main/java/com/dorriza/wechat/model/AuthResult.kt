package com.dorriza.wechat.model

/**
 * 微信授权结果：errCode 为 0 表示成功，code 为授权码
 */
data class AuthResult(val errCode: Int, val errStr: String?, val code: String?)
