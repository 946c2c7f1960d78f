/*
 * Implementations supply only startQrcodeAuth; auth calls it with a null callback.
 */
package com.dorriza.wechat.login

/**
 * 微信登录：callback 为空时拉起微信授权，否则走扫码授权并回传二维码图片
 */
interface WxAuthHandler {

    fun startQrcodeAuth(callback: ((ByteArray) -> Unit)?)

    fun auth() {
        startQrcodeAuth(null)
    }
}
