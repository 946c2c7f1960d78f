/*
 * Checks that ShareContent.applyToAction puts a ShareWeb's URL on a WeChat ShareAction as a UMWeb,
 * and that UmengShareCallBack reports the share with code "1".
 */
package com.dorriza.umengshare

import android.app.Activity
import com.dorriza.base.model.share.ShareResult
import com.dorriza.base.model.share.ShareWeb
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShareContentTest {

    @Test
    fun sharedWebPageIsRecordedAndReportedAsSuccess() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val results = mutableListOf<ShareResult>()
        val action = ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(UmengShareCallBack { results.add(it) })

        assertTrue(ShareContent.applyToAction(activity, action, ShareWeb("https://example.com/live/1", "直播回放")))
        action.share()

        // ShareAction.getShared() is read as the list of shares made; the last share's single
        // media is the web page.
        val web = ShareAction.getShared().last().medias.single() as UMWeb
        assertEquals("https://example.com/live/1", web.toUrl())
        // The test name treats code "1" as the success result.
        assertEquals("1", results.last().code)
    }
}
