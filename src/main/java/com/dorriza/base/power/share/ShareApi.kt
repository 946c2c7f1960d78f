/*
 * Shares content through the ShareHandler that Config returns for the chosen platform. Call
 * bindActivity first, then setPlatform, then share. The platform starts as EmptyPlatform with no
 * handler, so share does nothing until setPlatform finds one.
 */
package com.dorriza.base.power.share

import androidx.fragment.app.FragmentActivity
import com.dorriza.base.Config
import com.dorriza.base.model.share.EmptyPlatform
import com.dorriza.base.model.share.SharePlatform
import com.dorriza.base.model.share.ShareResult
import com.dorriza.base.model.share.ShareType
import com.dorriza.base.utils.makeAndShowToast
import java.lang.ref.SoftReference

class ShareApi {

    private var platform: SharePlatform = EmptyPlatform

    private var handler: ShareHandler? = null
    private var activityRef: SoftReference<FragmentActivity>? = null


    fun setPlatform(platform: SharePlatform) {
        this.platform = platform
        this.handler = Config.getShareHandler(platform)
        // When Config has no handler, the toast appears only if an activity was bound earlier and
        // is still reachable.
        this.handler ?: activityRef?.get()?.makeAndShowToast("请通过使用Config配置分享实现")
    }

    fun share(shareType: ShareType, function: ((ShareResult) -> Unit)? = null) {
        handler?.let { handler ->
            activityRef?.get()
                ?.let { activity ->
                    handler.bindActivity(activity)
                }
            handler.share(platform, shareType, function)

        }

    }

    fun bindActivity(activity: FragmentActivity) {
        activityRef = SoftReference(activity)
    }
}
