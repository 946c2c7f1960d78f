package com.dorriza.yicui.jobs

import android.Manifest
import com.dorriza.base.ktx.setPrivacyAgreed
import com.dorriza.live.R
import com.dorriza.yicui.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HostLiveJobTest {

    private val run = AppRun()

    @Before
    fun start() {
        run.start()
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)
        run.app.setPrivacyAgreed(true)
    }

    @After
    fun stop() = run.stop()

    @Test
    fun aRoomWithoutTitleOrCoverIsRefused() {
        run.signIn(2)
        val page = run.open(run.open(run.launch(), "/project/main"), "/live/live-anchor-page?roomId=2")
        run.tapId(page, R.id.start_live)
        run.await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请先设置直播标题和封面", ShadowToast.getTextOfLatestToast())
        assertEquals(0, run.server.state.collection("liveRecords").count { it.get("roomId").asLong == 2L })
    }

    @Test
    fun anchorStartsALiveAndEndsItWithItsStats() {
        run.signIn(1)
        val page = run.open(run.open(run.launch(), "/project/main"), "/live/live-anchor-page?roomId=1")
        run.tapId(page, R.id.start_live)
        assertTrue(run.texts(page).toString(), run.await { "在线1 累计1" in run.texts(page) })
        assertTrue("翠友好物直播" in run.texts(page))
        val record = run.server.state.collection("liveRecords").single { it.get("status").asString == "living" }
        assertTrue(record.get("id").asLong > 1)

        run.tapId(page, R.id.live_close)
        run.tapId(page, com.dorriza.base.R.id.tvSubmit)
        assertTrue(run.await { record.get("status").asString == "end" })
        assertTrue(run.texts(page).toString(), run.await { run.texts(page).any { it.startsWith("直播时长") } })
    }
}
