package com.dorriza.user.model

/**
 * 友盟一键登录的参数: the app key, the verify token and the verify id.
 */
data class UMengLoginFrom(val appKey: String, val token: String, val verifyId: String)
