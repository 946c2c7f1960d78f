/*
 * Checks the live tab end to end on a Robolectric main screen for user 2, with the main looper
 * paused so queued work runs only when the helpers let it. `AppRun` is created per test instance,
 * started before and stopped after each test. The test lists the live records and checks a page
 * rebuilt from saved state. It then taps a record and expects a `ContentActivity` showing it.
 */
package com.dorriza.yicui.jobs

import com.dorriza.yicui.AppRun
import com.dorriza.yicui.app.ui.appbar.LiveAppBarFragment
import com.dorriza.yicui.live.ui.fragment.record.LiveRecommendFragment
import com.dorriza.yicui.live.ui.fragment.record.LiveRecordListFragment
import com.dorriza.yicui.ui.activity.ContentActivity
import com.dorriza.yicui.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
        // The assertion message is the page's current texts, so a failure shows what was on screen
        // instead of the record title.
        assertTrue(run.texts(main).toString(), run.await { "翠友好物直播" in run.texts(main) })
        // the page made again from its saved state (as when the phone is turned) keeps one recommend page in the list
        val turned = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup().recreate().get()
        // The rebuilt page is a second `MainActivity` made from `main`'s intent; the taps below
        // still go to `main`, not to `turned`.
        run.idle()
        // Both `first` calls throw `NoSuchElementException` if the app-bar fragment or its record
        // list child is absent, which fails the test before the count is read.
        val list = turned.supportFragmentManager.fragments.first { it is LiveAppBarFragment }
            .childFragmentManager.fragments.first { it is LiveRecordListFragment }
        assertEquals(1, list.childFragmentManager.fragments.count { it is LiveRecommendFragment })

        run.tap(main, "翠友好物直播")
        val room = run.follow(main)
        assertTrue(room is ContentActivity)
        assertTrue(run.texts(room).toString(), run.await { "翠友好物直播" in run.texts(room) })
    }
}
