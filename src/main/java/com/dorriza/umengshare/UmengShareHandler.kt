/*
 * Shares content through ShareAction. share takes the bound activity, maps the platform to a
 * SHARE_MEDIA and lets ShareContent fill the action for the share type. The share starts only when
 * that fill succeeds, and results reach callback through UmengShareCallBack. bindActivity must run
 * before share. The activity is held by a SoftReference, so it can be collected, after which share
 * does nothing.
 */
package com.dorriza.umengshare

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.dorriza.base.model.share.AliPay
import com.dorriza.base.model.share.DingTalk
import com.dorriza.base.model.share.Facebook
import com.dorriza.base.model.share.FacebookMessage
import com.dorriza.base.model.share.Instagram
import com.dorriza.base.model.share.Linkedin
import com.dorriza.base.model.share.QQ
import com.dorriza.base.model.share.QZone
import com.dorriza.base.model.share.SharePlatform
import com.dorriza.base.model.share.ShareResult
import com.dorriza.base.model.share.ShareType
import com.dorriza.base.model.share.Sina
import com.dorriza.base.model.share.Twitter
import com.dorriza.base.model.share.Wechat
import com.dorriza.base.model.share.WechatCircle
import com.dorriza.base.model.share.WechatFavorite
import com.dorriza.base.model.share.WechatWork
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import java.lang.ref.SoftReference

/**
 * 友盟分享：把分享内容交给对应平台，结果经 UmengShareCallBack 回调
 */
class UmengShareHandler(private val context: Context) : com.dorriza.base.power.share.ShareHandler {

    private var activityRef: SoftReference<FragmentActivity>? = null

    override val channelName: String
        get() = "umeng"

    override fun share(platform: SharePlatform, shareType: ShareType, callback: ((result: ShareResult) -> Unit)?) {
        // With no bound activity, or one that was collected, share returns silently and callback
        // is never called.
        val activity = activityRef?.get() ?: return
        // Platforms with no mapping give null and are dropped the same way, without calling
        // callback.
        val media = platform.toShareMedia() ?: return
        val action = ShareAction(activity).setPlatform(media).setCallback(UmengShareCallBack(callback))
        // When ShareContent.applyToAction returns false, nothing is shared.
        if (ShareContent.applyToAction(context, action, shareType)) {
            action.share()
        }
    }

    override fun bindActivity(activity: FragmentActivity) {
        activityRef = SoftReference(activity)
    }

    /**
     * Each listed SharePlatform object maps to one SHARE_MEDIA. Any other platform gives null.
     */
    private fun SharePlatform.toShareMedia(): SHARE_MEDIA? = when (this) {
        Wechat -> SHARE_MEDIA.WEIXIN
        WechatCircle -> SHARE_MEDIA.WEIXIN_CIRCLE
        WechatFavorite -> SHARE_MEDIA.WEIXIN_FAVORITE
        WechatWork -> SHARE_MEDIA.WXWORK
        QQ -> SHARE_MEDIA.QQ
        QZone -> SHARE_MEDIA.QZONE
        Sina -> SHARE_MEDIA.SINA
        DingTalk -> SHARE_MEDIA.DINGTALK
        AliPay -> SHARE_MEDIA.ALIPAY
        Facebook -> SHARE_MEDIA.FACEBOOK
        FacebookMessage -> SHARE_MEDIA.FACEBOOK_MESSAGER
        Instagram -> SHARE_MEDIA.INSTAGRAM
        Twitter -> SHARE_MEDIA.TWITTER
        Linkedin -> SHARE_MEDIA.LINKEDIN
        else -> null
    }
}
