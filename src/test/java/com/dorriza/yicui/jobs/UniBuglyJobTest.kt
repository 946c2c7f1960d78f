/*
 * Checks the uni mini-program and the upgrade flow against AppRun's server. One test builds
 * UniService with Robolectric, wraps its binder in a Messenger and sends it messages, then reads
 * DCUniMPSDK's running app id and page path. Another taps app entries and checks whether they run
 * in the mini-program or start a native activity. The upgrade tests click checkUpdate on the
 * settings page. With no newer version, a toast shows and nothing starts. An inserted upgrade
 * record instead opens UpgradeActivity, whose buttons download the apk and hand it to the
 * installer as a content URI.
 */
package com.dorriza.yicui.jobs

import android.content.Intent
import android.os.Message
import android.os.Messenger
import androidx.core.os.bundleOf
import com.dorriza.unimini.UniService
import com.dorriza.yicui.AppRun
import com.dorriza.yicui.getUniAppId
import com.dorriza.yicui.ui.activity.UpgradeActivity
import com.google.gson.JsonObject
import io.dcloud.feature.sdk.DCUniMPSDK
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.util.Base64

/** The uni mini-program on its host stand-in; the Bugly upgrade check and download. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class UniBuglyJobTest {
    private val run = AppRun()

    @Before fun setUp() { run.start() }
    @After fun tearDown() { run.stop() }

    @Test
    fun miniProgramOpensAndClosesThroughTheHostService() {
        val main = run.main()
        // Builds and creates the service on the main looper, so onBind can be called on a live
        // instance.
        val service = Robolectric.buildService(UniService::class.java, Intent(run.app, UniService::class.java)).create().get()
        // Wrapping the IBinder from onBind in a Messenger lets send deliver messages to the
        // service's handler.
        val host = Messenger(service.onBind(Intent(run.app, UniService::class.java)))
        // The mini program asks the host to launch the app's own mini program
        host.send(Message.obtain(null, 15).apply { obj = bundleOf("appId" to getUniAppId()) })
        // Under the paused looper the sent message is not handled until the queue is idled, so the
        // running app id is read only after this.
        run.idle()
        assertEquals(getUniAppId(), DCUniMPSDK.getInstance().runningAppid)
        // ... to open a native page of the app
        host.send(Message.obtain(null, 16).apply { obj = bundleOf("targetPath" to "/app/search-page") })
        // The native page is started from main, and the requested path travels in its detailPath
        // extra.
        val page = run.follow(main)
        assertEquals("/app/search-page", page.intent.getStringExtra("detailPath"))
        // ... and to close it
        host.send(Message.obtain(null, 5))
        run.idle()
        // After the close message no mini-program is left running.
        assertNull(DCUniMPSDK.getInstance().runningAppid)
    }

    @Test
    fun uniPagesOpenInTheMiniProgramAndNativePagesStayNative() {
        val main = run.main(2)
        run.tap(main, "我的")
        run.await { "全部订单" in run.texts(main) }
        run.tap(main, "全部订单")
        // 全部订单 is a uni page, so the tap runs the app's mini-program at the order list path
        // instead of starting an activity.
        assertEquals(getUniAppId(), DCUniMPSDK.getInstance().runningAppid)
        assertEquals("/pages/mall/order/order-list-page", DCUniMPSDK.getInstance().runningPagePath)
        // Confirms that no activity was started for it.
        assertNull(shadowOf(run.app).nextStartedActivity)
        // The home's search link has a native page, which opens
        run.tap(main, "首页")
        run.tapId(main, com.dorriza.yicui.app.R.id.search)
        assertEquals("/app/search-page", run.follow(main).intent.getStringExtra("detailPath"))
        // The native search leaves the mini-program's page path as it was.
        assertEquals("/pages/mall/order/order-list-page", DCUniMPSDK.getInstance().runningPagePath)
    }

    @Test
    fun settingsChecksForAnUpgrade() {
        val settings = run.open(run.main(2), "/project/setting-page")
        // Bugly (initialised at the start, privacy being agreed) finds the installed version published: the tip shows, the page stays
        settings.findViewById<android.view.View>(com.dorriza.yicui.R.id.checkUpdate).performClick()
        assertTrue(run.toasted("已是最新版本"))
        assertFalse(settings.isFinishing)
        // Nothing is started, so no upgrade page opens.
        assertNull(shadowOf(run.app).nextStartedActivity)
    }

    @Test
    fun aNewerPublishedVersionDownloadsAndInstalls() {
        // 100,000 bytes whose values are the index cut to a byte, so 0 to 127 then -128 to -1
        // repeat every 256 bytes.
        val apk = ByteArray(100_000) { it.toByte() }
        // The apk is stored Base64-encoded, and versionCode 2 marks it as newer, so checkUpdate
        // opens UpgradeActivity.
        run.server.state.insert("upgrades", JsonObject().apply {
            addProperty("versionCode", 2)
            addProperty("versionName", "1.1.0")
            addProperty("apk", Base64.getEncoder().encodeToString(apk))
        })
        val settings = run.open(run.main(2), "/project/setting-page")
        settings.findViewById<android.view.View>(com.dorriza.yicui.R.id.checkUpdate).performClick()
        val page = run.follow(settings)
        assertTrue(page is UpgradeActivity)
        // The button downloads the apk, then hands it to the installer
        run.tap(page, "立即更新")
        // The download runs in the background, and the button label turning to 立即安装 marks its end.
        assertTrue(run.await { "立即安装" in run.texts(page) })
        run.tap(page, "立即安装")
        val install = shadowOf(run.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The expected URI names the file 2.apk, the same number as the inserted versionCode.
        assertEquals("content://com.dorriza.yicui.fileProvider/upgrade/2.apk", install.data.toString())
        // Reading the URI back through the content resolver must yield every byte that was
        // published.
        assertArrayEquals(apk, run.app.contentResolver.openInputStream(install.data)!!.readBytes())
    }
}
