package com.dorriza.wechat.model

/**
 * 微信用户信息（sns/userinfo 返回的字段）
 */
data class WxInfo(
    val openid: String? = null,
    val nickname: String? = null,
    val sex: Int? = null,
    val province: String? = null,
    val city: String? = null,
    val country: String? = null,
    val headimgurl: String? = null,
    val unionid: String? = null
)
