package com.dorriza.yicui.jobs

import android.app.Activity
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.dorriza.base.ktx.setPrivacyAgreed
import com.dorriza.yicui.AppRun
import com.dorriza.yicui.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class WatchLiveJobTest {

    private val run = AppRun()

    @Before
    fun start() {
        run.start()
    }

    @After
    fun stop() = run.stop()

    private fun enterRoom(): Activity {
        run.app.setPrivacyAgreed(true)
        run.signIn(2)
        val room = run.open(run.open(run.launch(), "/project/main"), "/live/live-page?roomId=1&recordId=1")
        assertTrue(run.texts(room).toString(), run.await { "翠友好物直播" in run.texts(room) })
        return room
    }

    @Test
    fun audienceSeesTheRoomItsCommentsAndGoods() {
        val room = enterRoom()
        assertTrue(run.texts(room).any { it.endsWith("欢迎来到直播间") })

        // an empty comment is refused and the comment box stays open
        run.tapId(room, com.dorriza.live.R.id.comment)
        run.tapId(room, com.dorriza.live.R.id.send)
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast())
        assertTrue(run.texts(room).toString(), "主播好" in run.texts(room))

        // a comment typed in the room's input and sent shows in the room's comment list
        edit(room).setText("主播好")
        Thread.sleep(500) // the send button drops taps within 500 ms of the last one
        run.tapId(room, com.dorriza.live.R.id.send)
        assertTrue(run.texts(room).toString(), run.await { run.texts(room).any { it != "主播好" && it.endsWith("主播好") } })

        run.tapId(room, com.dorriza.live.R.id.goods)
        assertTrue(run.texts(room).toString(), run.await { "龙井茶" in run.texts(room) && "碧螺春" in run.texts(room) })
    }

    private fun model(room: Activity) =
        ((room as FragmentActivity).supportFragmentManager.fragments.first { it is com.dorriza.live.ui.room.fragment.detail.LiveRoomDetailFragment }
            as com.dorriza.live.ui.room.fragment.detail.LiveRoomDetailFragment).viewModel

    private fun edit(activity: Activity) = run.findView(activity) { it is EditText } as EditText
}
