package com.dorriza.wechat.model

/**
 * 微信分享结果：code 为微信返回的 errCode
 */
data class WxShareResult(val code: Int, val msg: String)
