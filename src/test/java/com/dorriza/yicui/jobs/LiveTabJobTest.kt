package com.dorriza.yicui.jobs

import com.dorriza.yicui.AppRun
import com.dorriza.yicui.ui.activity.ContentActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LiveTabJobTest {

    private val run = AppRun()

    @Before
    fun start() {
        run.start()
    }

    @After
    fun stop() = run.stop()

    @Test
    fun liveTabListsTheLiveRecordsAndOpensARoom() {
        val main = run.main(2)
        run.tap(main, "直播")
        assertTrue(run.texts(main).toString(), run.await { "翠友好物直播" in run.texts(main) })

        run.tap(main, "翠友好物直播")
        val room = run.follow(main)
        assertTrue(room is ContentActivity)
        assertTrue(run.texts(room).toString(), run.await { "翠友好物直播" in run.texts(room) })
    }
}
