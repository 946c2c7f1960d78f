package com.dorriza.yicui.jobs

import android.app.Activity
import android.widget.EditText
import com.dorriza.live.R
import com.dorriza.yicui.AppRun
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
class LiveTagJobTest {

    private val run = AppRun()

    @Before
    fun start() {
        run.start()
    }

    @After
    fun stop() = run.stop()

    @Test
    fun anchorAddsATagInTheTagManager() {
        val page = run.anchorPage(1, 1)
        run.tapId(page, R.id.start_live)
        assertTrue(run.await { "在线1 累计1" in run.texts(page) })
        run.tapId(page, R.id.live_setting)
        run.tap(page, "标签管理")
        assertTrue(run.texts(page).toString(), run.await { "老客户" in run.texts(page) })
        run.tapId(page, R.id.add)
        assertTrue(run.texts(page).toString(), "添加标签" in run.texts(page))

        // an empty name is refused
        run.tapId(page, R.id.save)
        assertEquals("标签名称不可为空", ShadowToast.getTextOfLatestToast())
        edit(page).setText("新客")
        Thread.sleep(600)
        run.tapId(page, R.id.save)
        val names = { run.server.state.collection("liveTags").map { it.get("name").asString } }
        assertTrue(names().toString(), run.await { names() == listOf("老客户", "常看直播", "新客") })
        // the added tag is listed
        assertTrue(run.texts(page).toString(), run.await { "新客" in run.texts(page) })

        // a tag opened from the list is renamed
        run.tapId(page, R.id.tagLayout)
        assertTrue(run.texts(page).toString(), run.await { "编辑标签" in run.texts(page) && edit(page).text.toString() == "老客户" })
        edit(page).setText("老顾客")
        Thread.sleep(600)
        run.tapId(page, R.id.save)
        assertTrue(run.await { run.server.state.find("liveTags", 1)?.get("name")?.asString == "老顾客" })
        assertTrue(run.texts(page).toString(), run.await { "老顾客" in run.texts(page) })
        assertEquals(listOf("老顾客", "常看直播", "新客"), names())

        // and one is deleted
        run.tapId(page, R.id.delete)
        run.tapId(page, com.dorriza.base.R.id.tvSubmit)
        assertTrue(names().toString() + run.texts(page), run.await { names() == listOf("常看直播", "新客") })
    }

    private fun edit(activity: Activity) = run.findView(activity) { it is EditText } as EditText
}
