package com.dorriza.yicui.jobs

import android.app.Activity
import android.content.ClipboardManager
import org.robolectric.shadows.ShadowLog
import com.dorriza.yicui.R
import com.dorriza.yicui.AppRun
import com.google.gson.JsonObject
import com.dorriza.live.model.LiveRecord
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The mine tab's data, orders and fans figures, its customer service, signed out, the fans activity data, the share of the home and a live. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MineTabJobTest {
    private val run = AppRun()

    @Before fun setUp() { run.start() }
    @After fun tearDown() { run.stop() }

    @Test
    fun mineTabShowsTheUsersFigures() {
        // User 1 follows user 2, a buyer
        run.server.state.insert("follows", JsonObject().apply { addProperty("userId", 1); addProperty("targetId", 2) })
        val main = run.main(2)
        run.tap(main, "我的")
        assertTrue(run.texts(main).toString(), run.await { run.texts(main).containsAll(listOf("翠友二号", "粉丝", "待付款")) })
        // Each figure stands before its name: one fan, no follows
        val texts = run.texts(main)
        assertEquals("1", texts[texts.indexOf("粉丝") - 1])
        assertEquals("0", texts[texts.indexOf("关注") - 1])
        // The mine banner from the server
        assertTrue(run.await { run.findView(main) { it.id == R.id.bannerLayout && it.touchables.size == 1 } != null })
        // 联系客服 shows as a dialog over its page, which closes with it
        run.tap(main, "联系客服")
        val service = run.follow(main)
        assertTrue(run.await { run.roots(service).size == 2 })
        run.tapId(service, R.id.close)
        assertTrue(service.isFinishing)
        // 粉丝 lists the user's own fans
        run.tap(main, "粉丝")
        val fans = run.follow(main)
        assertTrue(run.texts(fans).toString(), run.await { run.texts(fans).containsAll(listOf("我的粉丝", "翠友一号")) })
        // Signed out in the settings, the tab shows no one once it is back
        signOut(main)
        assertFalse(run.texts(main).toString(), "翠友二号" in run.texts(main))
    }

    @Test
    fun anAnchorSignedOutLeavesTheBuyerLayoutWithoutLive() {
        // User 1 keeps a shop and hosts lives: the tab opens in seller mode
        val main = run.main(1)
        run.tap(main, "我的")
        assertTrue(run.texts(main).toString(), run.await { run.texts(main).containsAll(listOf("切换为买家", "商品管理")) })
        signOut(main)
        // signed out, the tab forgets the anchor and the shop: the buyer layout, with no 开播
        assertTrue(run.texts(main).toString(), run.await { "切换为商家" in run.texts(main) && "联系客服" in run.texts(main) })
        assertFalse(run.texts(main).toString(), run.texts(main).any { it == "开播" || it == "商品管理" })
        // signed in again, the tab checks the shop of the user now signed in
        run.signIn(1)
        run.tap(main, "首页")
        run.tap(main, "我的")
        assertTrue(run.texts(main).toString(), run.await { "切换为买家" in run.texts(main) })
    }

    /** Signs out in the mine tab's 设置 and comes back to the tab. */
    private fun signOut(main: Activity) {
        run.tap(main, "设置")
        val settings = run.follow(main)
        run.tap(settings, "退出登录")
        assertTrue(run.await { settings.isFinishing })
        run.tap(main, "首页")
        run.tap(main, "我的")
    }

    @Test
    fun fansActivityDataListsTheRoomsViewers() {
        // The room's live started this month
        val now = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }
        run.server.state.find("liveRecords", 1)!!.addProperty("startTime", now.format(Date()))
        val page = run.open(run.main(1), "/project/activity-fans-data-fragment?roomId=1")
        assertTrue(run.texts(page).toString(), run.await { run.texts(page).containsAll(listOf("翠友一号", "翠友二号")) })
    }

    @Test
    fun shareOfTheHomeAndOfALive() {
        val main = run.main(2)
        // The home's share card, without the mini-program or link entries
        val home = run.open(main, "/project/action_dialog?location=mine")
        assertTrue(run.await { run.findView(home) { it.id == R.id.cardContainer } != null })
        assertTrue(run.texts(home).toString(), run.texts(home).containsAll(listOf("微信", "朋友圈", "保存图片")))
        assertFalse(run.texts(home).toString(), "小程序" in run.texts(home) || "复制链接" in run.texts(home))
        // Once its picture is in, the card is shared to WeChat as an image: the request reaches the
        // WeChat SDK, which finds no WeChat here
        assertTrue(run.await { run.findView(home) { it.id == R.id.desc } != null })
        run.tap(home, "微信")
        assertTrue(run.await { ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.startsWith("sendReq failed") } })
        // A live's share card, with the link entry
        val record = LiveRecord().apply { id = 3; roomId = 1 }
        val live = run.open(main, "/project/action_dialog?location=live_room") { putExtra("targetData", record as Serializable) }
        assertTrue(run.await { run.findView(live) { it.id == R.id.coverContent } != null })
        run.tap(live, "复制链接")
        assertTrue(run.app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.contains("recordId=3&id=1"))
    }
}
