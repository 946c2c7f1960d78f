/*
 * A share channel: bindActivity gives it the activity, and share reports the outcome through an
 * optional callback that may be null.
 */
package com.dorriza.base.power.share

import androidx.fragment.app.FragmentActivity
import com.dorriza.base.model.share.SharePlatform
import com.dorriza.base.model.share.ShareResult
import com.dorriza.base.model.share.ShareType

/**
 * 分享实现，按 channelName 注册到 Config
 */
interface ShareHandler {
    val channelName: String

    fun share(platform: SharePlatform, shareType: ShareType, callback: ((result: ShareResult) -> Unit)?)

    fun bindActivity(activity: FragmentActivity)
}
