/*
 * Adapts WeChat sharing to the base share interface under channel "wechat". bindActivity should
 * run first: it softly references the activity and registers a WeChat share listener, which yields
 * the WxShareHandler used to send requests and forwards each result to the latest stored callback.
 * share maps the platform to a scene and builds content through ShareContent.send.
 */
package com.dorriza.wechat.share

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.model.share.SharePlatform
import com.dorriza.base.model.share.ShareResult
import com.dorriza.base.model.share.ShareType
import com.dorriza.base.model.share.Wechat
import com.dorriza.base.model.share.WechatCircle
import com.dorriza.base.model.share.WechatFavorite
import com.dorriza.base.utils.showShortToast
import com.dorriza.wechat.R
import com.dorriza.wechat.WeChat
import java.lang.ref.SoftReference

class JbShareHandler(private val context: Context) : com.dorriza.base.power.share.ShareHandler {

    private var activityRef: SoftReference<FragmentActivity>? = null

    private var wxShareHandler: WxShareHandler? = null

    private var shareCallback: ((result: ShareResult) -> Unit)? = null

    override val channelName: String
        get() = "wechat"

    override fun share(platform: SharePlatform, shareType: ShareType, callback: ((result: ShareResult) -> Unit)?) {

        // Each call replaces the previous callback, so only the most recent one receives results.
        shareCallback = callback

        // These numbers match the OpenSDK scene constants for session, timeline and favorite.
        val scene: Int? = when (platform) {
            Wechat -> 0
            WechatCircle -> 1
            WechatFavorite -> 2
            else -> null
        }

        // Unsupported platforms end here with a toast, and the callback is never invoked.
        if (scene == null) {
            context.showShortToast(context.getStringRes(R.string.scene_empty))
            return
        }

        ShareContent.send(context, scene, shareType, activityRef) {
            // Null content means nothing is sent; a null wxShareHandler also drops the request.
            if (it == null) {
                context.showShortToast(context.getStringRes(R.string.content_empty))
            } else {
                wxShareHandler?.sendRequest(it)
            }
        }

    }

    override fun bindActivity(activity: FragmentActivity) {
        // Held softly so this handler does not keep the activity from being reclaimed.
        activityRef = SoftReference(activity)

        wxShareHandler = WeChat.registerShareListener {
            shareCallback?.invoke(ShareResult(it.code.toString(), it.msg))
        }
    }

}
