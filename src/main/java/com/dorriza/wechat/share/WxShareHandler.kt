/*
 * Interface that separates code sending WeChat share requests from the code that actually sends
 * them.
 */
package com.dorriza.wechat.share

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

/**
 * 发送一条分享请求，结果由 WeChat.registerShareListener 的回调送回
 */
interface WxShareHandler {

    fun sendRequest(request: SendMessageToWX.Req)
}
