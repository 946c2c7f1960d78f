/*
 * Adapts UMShareListener events to the app's ShareResult callback and ignores the platform
 * argument. Start reports code 0, success 1, error 2 with the throwable's message appended, and
 * cancel 3. A null callback makes every event a no-op.
 */
package com.dorriza.umengshare

import com.dorriza.base.model.share.ShareResult
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

public class UmengShareCallBack constructor(private val callback: ((ShareResult) -> Unit)?) : UMShareListener {
    override fun onCancel(media: SHARE_MEDIA?) {
        callback?.invoke(ShareResult("3", "分享拒绝"))
    }

    override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {
        callback?.invoke(ShareResult("2", "分享失败  ${throwable?.message}"))
    }

    override fun onResult(media: SHARE_MEDIA?) {
        callback?.invoke(ShareResult("1", "分享成功"))
    }

    override fun onStart(media: SHARE_MEDIA?) {
        callback?.invoke(ShareResult("0", "分享开始"))
    }


}
