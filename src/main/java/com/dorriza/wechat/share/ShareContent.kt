/*
 * Builds a WeChat send-message request from a ShareType and hands it to the callback right away.
 * The callback gets null for an unsupported type or for an image with neither bytes nor a uri. The
 * scene is copied into the request as given.
 */
package com.dorriza.wechat.share

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.dorriza.base.model.share.ShareImage
import com.dorriza.base.model.share.ShareText
import com.dorriza.base.model.share.ShareType
import com.dorriza.base.model.share.ShareWeb
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import java.lang.ref.SoftReference

/**
 * 把分享内容转成微信的分享请求；不支持的内容回调 null
 */
object ShareContent {

    fun send(
        context: Context,
        scene: Int,
        shareType: ShareType,
        activityRef: SoftReference<FragmentActivity>?,
        callback: (SendMessageToWX.Req?) -> Unit
    ) {
        val message = when (shareType) {
            is ShareText -> WXMediaMessage(WXTextObject(shareType.content)).apply {
                description = shareType.content
            }
            is ShareWeb -> WXMediaMessage(WXWebpageObject(shareType.url)).apply {
                title = shareType.title
                description = shareType.description
                // thumbData is set only when the thumbnail has bytes; otherwise the message
                // carries none.
                shareType.thumb?.byteArray?.let { thumbData = it }
            }
            is ShareImage -> imageObject(shareType)?.let { WXMediaMessage(it) }
            else -> null
        }
        callback(message?.let {
            SendMessageToWX.Req().apply {
                // Tags each request with "share" followed by the current epoch milliseconds.
                transaction = "share${System.currentTimeMillis()}"
                this.message = it
                this.scene = scene
            }
        })
    }

    /**
     * Bytes win over a uri when both are set; a uri contributes only its path, which becomes the
     * image's file path.
     */
    private fun imageObject(image: ShareImage): WXImageObject? = when {
        image.byteArray != null -> WXImageObject(image.byteArray)
        image.uri != null -> WXImageObject().apply { imagePath = image.uri?.path }
        else -> null
    }
}
