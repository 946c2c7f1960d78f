/*
 * Shared state: nonce and timestamp store their values, and signature reuses them. Both must be
 * called before signature and not again between signing and sending.
 */
package com.dorriza.wechat.login

import com.dorriza.wechat.WeChat
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * 扫码授权的签名参数：先取 nonce、timestamp，再用同一组值和 sdk ticket 计算签名
 */
internal object ScanAuthParams {

    private var nonce = ""
    private var timestamp = ""

    fun nonce(): String {
        val bytes = ByteArray(8)
        SecureRandom().nextBytes(bytes)
        // 8 random bytes give 16 lowercase hex characters.
        nonce = bytes.joinToString("") { "%02x".format(it) }
        return nonce
    }

    fun timestamp(): String {
        // Seconds since the epoch, not milliseconds.
        timestamp = (System.currentTimeMillis() / 1000).toString()
        return timestamp
    }

    fun signature(ticket: String?): String {
        // Keys in alphabetical order; a null ticket signs as empty, and the SHA-1 digest gives 40
        // hex characters.
        val text = "appid=${WeChat.getAppId()}&noncestr=$nonce&sdk_ticket=${ticket.orEmpty()}&timestamp=$timestamp"
        return MessageDigest.getInstance("SHA-1").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }
}
