package com.dorriza.yicui.jobs

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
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
import org.robolectric.shadows.ShadowLog
import com.dorriza.live.R as LR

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
        val main = run.main()
        // Signed in once the app has started: a room left open by an earlier test answers the start's
        // IM connection by asking the server with its own test's token, and that 401 clears the stored one
        run.signIn(2)
        val room = run.open(main, "/live/live-page?roomId=1&recordId=1")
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

        // the anchor, another member of the room's IM group, writes over IM: the room shows it once
        run.imSays(1, "新到一批冰飘手镯")
        assertEquals(run.texts(room).toString(), 1, run.texts(room).count { it.endsWith(" : 新到一批冰飘手镯") })

        // a comment typed in the room's input and sent shows in the room's comment list under the sender's
        // nickname, and the record's history on the server keeps it
        edit(room).setText("主播好")
        Thread.sleep(500) // the send button drops taps within 500 ms of the last one
        run.tapId(room, com.dorriza.live.R.id.send)
        assertTrue(run.texts(room).toString(), run.await { "翠友二号 : 主播好" in run.texts(room) })
        val kept = run.server.state.collection("liveMessages").single { it.get("content").asString == "主播好" }
        assertEquals(listOf(1L, 2L), listOf(kept.get("recordId").asLong, kept.get("userId").asLong))
        // the visit counts one entry
        assertEquals(1, run.server.state.collection("liveRecordUsers").single { it.get("userId").asLong == 2L }.get("enterCount").asInt)

        run.tapId(room, com.dorriza.live.R.id.goods)
        assertTrue(run.texts(room).toString(), run.await { "龙井茶" in run.texts(room) && "碧螺春" in run.texts(room) })

        // a viewer entering later sees the comment in the record's history
        val later = run.open(room, "/live/live-page?roomId=1&recordId=1")
        assertTrue(run.texts(later).toString(), run.await { "翠友二号 : 主播好" in run.texts(later) })
    }

    @Test
    fun fastBuyPlacesAnUnpaidOrderThroughThePayChoice() {
        val room = enterRoom()
        run.tapId(room, LR.id.live_fast_buy)
        // a price under one is refused
        val price = run.findView(room) { it.id == LR.id.price } as EditText
        price.setText("0.5")
        run.tapId(room, LR.id.buy)
        assertEquals("请输入商品信息", ShadowToast.getTextOfLatestToast())
        // as is a price that is only a point
        Thread.sleep(2000)
        ShadowToast.reset()
        price.setText(".")
        run.tapId(room, LR.id.buy)
        assertEquals("请输入商品信息", ShadowToast.getTextOfLatestToast())
        // the buyer's price, the protocol agreed, the room's picture as the cover
        price.setText("88")
        run.tapId(room, LR.id.protocol_choose)
        run.tapId(room, LR.id.snapShot)
        Thread.sleep(2000) // the buy button drops taps within 2 s of the last one
        run.tapId(room, LR.id.buy)
        // the shop takes bank transfer too, so the pay type is asked; WeChat pay is chosen
        assertTrue(run.texts(room).toString(), run.await { run.findView(room) { it.id == com.dorriza.yicui.live.R.id.weChatPay } != null })
        run.tapId(room, com.dorriza.yicui.live.R.id.weChatPay)
        // the order is placed for the room's record and its payment goes to the WeChat SDK, which finds
        // no WeChat here and never answers, so the order stays unpaid
        val orders = run.server.state.collection("mallOrders")
        assertTrue(run.await { orders.any { it.get("sourceId")?.asLong == 1L && it.get("userId")?.asLong == 2L } })
        assertTrue(run.await { weChatRefused() })
        assertEquals(listOf("unpay"), orders.map { it.get("status").asString })
        assertTrue(orders.single().get("skuCover").asString.startsWith(run.server.url))
        assertEquals("广东省深圳市南山区科技园一路1号", orders.single().get("address").asString)
    }

    @Test
    fun anchorInfoReportShareAndTheEnd() {
        val room = enterRoom()
        // the anchor's info: the room's name and summary, its follow button (not followed) and its report entry
        run.tapId(room, LR.id.userMsg)
        assertTrue(run.texts(room).toString(), run.await { "每日好物推荐" in run.texts(room) && run.findView(room) { it.id == LR.id.report } != null })
        assertEquals("关注", (run.findView(room) { it.id == LR.id.follow } as TextView).text.toString())
        // a report for "other" needs a reason
        run.tapId(room, LR.id.report)
        assertTrue(run.texts(room).toString(), run.await { "其他" in run.texts(room) })
        run.tap(room, "其他")
        run.tapId(room, com.dorriza.ui.R.id.ui_edit_submit)
        assertEquals("请输入举报原因", ShadowToast.getTextOfLatestToast())
        edit(room).setText("刷屏")
        Thread.sleep(500)
        run.tapId(room, com.dorriza.ui.R.id.ui_edit_submit)
        assertTrue(run.await { run.server.state.collection("liveReports").any { it.get("content")?.asString == "刷屏" && it.get("targetId")?.asLong == 1L } })

        // the live is shared to WeChat as a link: the request reaches the WeChat SDK, which finds no WeChat here
        run.tapId(room, LR.id.live_share)
        assertTrue(run.texts(room).toString(), run.await { "微信" in run.texts(room) })
        run.tap(room, "微信")
        assertTrue(run.await { weChatRefused() })

        // when the live ends, the room turns to the over panel
        run.server.state.find("liveRecords", 1)!!.addProperty("status", "end")
        run.tapId(room, LR.id.live_refresh)
        assertTrue(run.await { run.findView(room) { it.id == LR.id.live_come_store } != null })
    }

    private fun model(room: Activity) =
        ((room as FragmentActivity).supportFragmentManager.fragments.first { it is com.dorriza.live.ui.room.fragment.detail.LiveRoomDetailFragment }
            as com.dorriza.live.ui.room.fragment.detail.LiveRoomDetailFragment).viewModel

    private fun weChatRefused() = ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.startsWith("sendReq failed") }

    private fun edit(activity: Activity) = run.findView(activity) { it is EditText } as EditText
}
