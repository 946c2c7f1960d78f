package com.dorriza.yicui.jobs

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import com.dorriza.live.R
import com.dorriza.yicui.AppRun
import com.dorriza.yicui.R as YR
import com.google.android.material.tabs.TabLayout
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
class HostLiveJobTest {

    private val run = AppRun()

    @Before
    fun start() {
        run.start()
    }

    @After
    fun stop() = run.stop()

    @Test
    fun aRoomWithoutTitleOrCoverIsRefused() {
        val page = run.anchorPage(2, 2)
        run.tapId(page, R.id.start_live)
        run.await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请先设置直播标题和封面", ShadowToast.getTextOfLatestToast())
        assertEquals(0, run.server.state.collection("liveRecords").count { it.get("roomId").asLong == 2L })
    }

    @Test
    fun startPanelsSettingSharesTheLiveInsteadOfTheRoom() {
        val page = run.anchorPage(1, 1)
        run.tapId(page, R.id.live_setting)
        // the room's settings in two tabs; the other tab's share, the room, becomes the current live and is saved
        assertTrue(run.texts(page).toString(), run.await { run.texts(page).containsAll(listOf("进场提示", "评论管理")) })
        (run.findView(page) { it is TabLayout } as TabLayout).getTabAt(1)!!.select()
        run.tap(page, "分享")
        run.tapId(page, YR.id.record)
        run.tapId(page, YR.id.confirm)
        assertTrue(run.texts(page).toString(), "当前直播" in run.texts(page))
        run.tapId(page, YR.id.submit)
        val setting = run.server.state.collection("settings").single { it.get("key").asString == "live.room_1" }
        assertTrue(run.await { "\"live_share\":\"record\"" in setting.get("value").asString })
    }

    @Test
    fun anchorStartsALiveAndEndsItWithItsStats() {
        val page = run.anchorPage(1, 1)
        run.tapId(page, R.id.start_live)
        assertTrue(run.texts(page).toString(), run.await { "在线1 累计1" in run.texts(page) })
        assertTrue("翠友好物直播" in run.texts(page))
        val record = run.server.state.collection("liveRecords").single { it.get("status").asString == "living" }
        assertTrue(record.get("id").asLong > 1)
        // a comment of the live counts in its end stats, one the anchor deleted does not
        for (text in listOf("新品上架", "今日特价")) {
            Thread.sleep(500) // the comment button drops taps within 500 ms of the last one
            run.tapId(page, R.id.comment)
            (run.findView(page) { it is EditText } as EditText).setText(text)
            run.tapId(page, R.id.send)
            assertTrue(run.texts(page).toString(), run.await { run.texts(page).any { it.endsWith(": $text") } })
        }
        delete(page, run.texts(page).first { it.endsWith(": 今日特价") })
        assertTrue(run.texts(page).toString(), run.await { run.texts(page).none { it.endsWith(": 今日特价") } })

        run.tapId(page, R.id.live_close)
        run.tapId(page, com.dorriza.base.R.id.tvSubmit)
        assertTrue(run.await { record.get("status").asString == "end" })
        assertTrue(run.texts(page).toString(), run.await { run.texts(page).any { it.startsWith("直播时长") } })
        assertTrue(run.texts(page).toString(), run.texts(page).containsAll(listOf("观看人数", "评论数")))
        assertEquals("1", run.texts(page).let { it[it.indexOf("评论数") - 1] })
    }

    @Test
    fun anchorAddsGoodsToTheLiveAndExplainsOne() {
        val page = run.anchorPage(1, 1)
        run.tapId(page, R.id.start_live)
        assertTrue(run.await { "在线1 累计1" in run.texts(page) })
        val record = run.server.state.collection("liveRecords").single { it.get("status").asString == "living" && it.get("id").asLong > 1 }
        run.tapId(page, R.id.goods)
        run.tapId(page, R.id.addGoods)
        // the anchor's role's goods to choose from
        assertTrue(run.texts(page).toString(), run.await { "普洱茶饼" in run.texts(page) })
        run.tap(page, "龙井茶")
        run.tapId(page, R.id.submit)
        val goods = { run.server.state.collection("liveGoods").filter { it.get("recordId").asLong == record.get("id").asLong } }
        assertTrue(run.await { goods().map { it.get("name").asString } == listOf("龙井茶") })
        // the push goods list shows the added goods
        assertTrue(run.texts(page).toString(), run.await { run.findView(page) { it.id == R.id.explainButton } != null })
        assertTrue("龙井茶" in run.texts(page))
        run.tapId(page, R.id.explainButton)
        assertTrue(run.await { goods().single().get("isExplain").asInt == 1 })
    }

    @Test
    fun anchorUsesTheConsoleDefinitionAndShortcutComments() {
        val page = run.anchorPage(1, 1)
        run.tapId(page, R.id.start_live)
        assertTrue(run.await { "在线1 累计1" in run.texts(page) })

        // the console lists the record's users by state
        run.tapId(page, R.id.live_console)
        assertTrue(run.texts(page).toString(), run.await { "在线 1" in run.texts(page) && "翠友一号" in run.texts(page) })

        // muting from the settings turns its entry to 开启, as the settings read when opened muted
        run.tapId(page, R.id.live_setting)
        run.tap(page, "静音")
        assertTrue(run.texts(page).toString(), run.await { "开启" in run.texts(page) && "静音" !in run.texts(page) })
        run.tapId(page, R.id.close)
        Thread.sleep(500)

        // a definition chosen and confirmed stays chosen
        run.tapId(page, R.id.live_setting)
        run.tap(page, "清晰度")
        run.tapId(page, R.id.live__480p)
        run.tapId(page, com.dorriza.base.R.id.tvSubmit)
        Thread.sleep(500) // the setting button drops taps within 500 ms of the last one
        run.tapId(page, R.id.live_setting)
        run.tap(page, "清晰度")
        assertTrue((run.findView(page) { it.id == R.id.live__480p } as RadioButton).isChecked)

        // shortcut comments (the room settings' comment management): one added is saved and listed
        Thread.sleep(500)
        run.tapId(page, R.id.live_setting)
        run.tap(page, "直播设置")
        run.tap(page, "评论管理")
        val manage = run.follow(page)
        assertTrue(run.texts(manage).toString(), run.await { "这个多少钱" in run.texts(manage) })
        run.tapId(manage, R.id.add)
        (run.findView(manage) { it is EditText } as EditText).setText("欢迎光临")
        run.tapId(manage, com.dorriza.ui.R.id.ui_edit_submit)
        assertTrue(run.await { run.server.state.collection("liveCommentTemplates").any { it.get("content").asString == "欢迎光临" } })
        assertTrue(run.texts(manage).toString(), run.await { "欢迎光临" in run.texts(manage) })
        // a shortcut tapped and confirmed is sent into the room and shows in its comment list under the
        // anchor's nickname; the record's history keeps it, and the anchor's long press on it deletes it
        run.tap(manage, "欢迎光临")
        run.tapId(manage, com.dorriza.base.R.id.tvSubmit)
        val line = { run.texts(page).firstOrNull { it.endsWith(": 欢迎光临") } }
        assertTrue(run.texts(page).toString(), run.await { line()?.startsWith("翠友一号") == true })
        val kept = run.server.state.collection("liveMessages").single { it.get("content").asString == "欢迎光临" }
        assertEquals(1L, kept.get("userId").asLong)
        delete(page, line()!!)
        assertTrue(run.texts(page).toString(), run.await { kept.get("isEnable").asInt == 0 && line() == null })
        // a viewer's comment over IM shows once, and the long press deletes it too
        run.imSays(2, "主播好")
        val said = { run.texts(page).filter { it.endsWith(" : 主播好") } }
        assertEquals(run.texts(page).toString(), 1, said().size)
        val viewer = run.server.state.collection("liveMessages").single { it.get("content").asString == "主播好" }
        delete(page, said().single())
        assertTrue(run.texts(page).toString(), run.await { viewer.get("isEnable").asInt == 0 && said().isEmpty() })
    }

    /** The anchor's long press on the comment line [text], confirmed. */
    private fun delete(page: Activity, text: String) {
        generateSequence(run.viewWithText(page, text)) { it.parent as? View }.first { it.isLongClickable }.performLongClick()
        run.idle()
        run.tapId(page, com.dorriza.base.R.id.tvSubmit)
    }
}
