/*
 * Drives an anchor's live settings and tag manager against the stub server's collections. It first
 * hides tags while the anchor's record user is removed and then restored. It then adds, renames
 * and deletes tags in `liveTags`, and repeats an add and a rename after the sign-in tokens expire.
 * Each step acts on the UI and then checks both the server state and the page texts. The
 * wall-clock sleeps sit between taps on the same controls, as in the other job tests.
 */
package com.dorriza.yicui.jobs

import android.app.Activity
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.dorriza.live.R
import com.dorriza.ui.loading.LoadingFragment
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
        // hiding the tags fails while the server has lost the anchor's record user: it says so and the loading goes
        val records = run.server.state.collection("liveRecordUsers")
        // Kept so the same objects can be put back at step 99 once the failing case has been
        // checked.
        val held = records.filter { it.get("userId").asLong == 1L }
        records.removeAll(held)
        run.tap(page, "隐藏标签")
        assertTrue(run.toasted("用户不存在"))
        assertTrue(run.await { (page as FragmentActivity).supportFragmentManager.fragments.none { it is LoadingFragment } })
        // with it back, the change goes to the anchor's record user (tag 1), and the live is refreshed
        records.addAll(held)
        Thread.sleep(600)
        run.tap(page, "隐藏标签")
        // Reads `isTag` from the held objects themselves; they are the instances added back to the
        // collection, so this sees a change made to them in place.
        assertTrue(run.await { held.any { it.get("isTag")?.asInt == 1 } })
        Thread.sleep(500)
        run.tapId(page, R.id.live_setting)
        run.tap(page, "标签管理")
        assertTrue(run.texts(page).toString(), run.await { "老客户" in run.texts(page) })
        run.tapId(page, R.id.add)
        assertTrue(run.texts(page).toString(), "添加标签" in run.texts(page))

        // an empty name is refused
        run.tapId(page, R.id.save)
        // Read straight after the tap with no wait, so the empty-name refusal must post its toast
        // before the save goes to the server.
        assertEquals("标签名称不可为空", ShadowToast.getTextOfLatestToast())
        edit(page).setText("新客")
        Thread.sleep(600)
        run.tapId(page, R.id.save)
        // A lambda, so every call re-reads `liveTags` and reflects the latest adds, renames and
        // deletes.
        val names = { run.server.state.collection("liveTags").map { it.get("name").asString } }
        // The new tag is expected after the two seeded ones, so the list order follows insertion.
        assertTrue(names().toString(), run.await { names() == listOf("老客户", "常看直播", "新客") })
        // the added tag is listed
        assertTrue(run.texts(page).toString(), run.await { "新客" in run.texts(page) })

        // a tag opened from the list is renamed
        run.tapId(page, R.id.tagLayout)
        assertTrue(run.texts(page).toString(), run.await { "编辑标签" in run.texts(page) && edit(page).text.toString() == "老客户" })
        edit(page).setText("老顾客")
        Thread.sleep(600)
        run.tapId(page, R.id.save)
        // Tag id 1 is the seeded `老客户`, the one opened from the list at step 122.
        assertTrue(run.await { run.server.state.find("liveTags", 1)?.get("name")?.asString == "老顾客" })
        assertTrue(run.texts(page).toString(), run.await { "老顾客" in run.texts(page) })
        // The rename keeps the tag in its first position; only its name changes.
        assertEquals(listOf("老顾客", "常看直播", "新客"), names())

        // and one is deleted
        run.tapId(page, R.id.delete)
        // This confirm control comes from the base module's resources, not the live module's.
        run.tapId(page, com.dorriza.base.R.id.tvSubmit)
        // Only tag 1 goes, so `常看直播` and `新客` remain in their order.
        assertTrue(names().toString() + run.texts(page), run.await { names() == listOf("常看直播", "新客") })

        // once the sign-in has expired, an add and a rename fail, say so, and are not taken as saved
        run.server.state.expireTokens()
        run.tapId(page, R.id.add)
        edit(page).setText("再来")
        Thread.sleep(600)
        run.tapId(page, R.id.save)
        assertTrue(run.toasted("登录已失效"))
        // The add page is still open after the failed save, so the failure did not close it as a
        // success would.
        assertTrue("添加标签" in run.texts(page))
        run.tapId(page, R.id.back)
        // Clears the toasts Robolectric has recorded, so the add's `登录已失效` is not left among them
        // when the rename's is checked.
        ShadowToast.reset()
        run.tapId(page, R.id.tagLayout)
        assertTrue(run.texts(page).toString(), run.await { "编辑标签" in run.texts(page) && edit(page).text.toString() == "常看直播" })
        edit(page).setText("常看")
        Thread.sleep(600)
        run.tapId(page, R.id.save)
        assertTrue(run.toasted("登录已失效"))
        run.tapId(page, R.id.back)
        // Back in the list, the old name still shows and the new one does not, so the failed
        // rename changed nothing on screen.
        assertTrue(run.texts(page).toString(), "常看直播" in run.texts(page) && "常看" !in run.texts(page))
        assertEquals(listOf("常看直播", "新客"), names())
    }

    /**
     * Returns whichever `EditText` `run.findView` picks on the page; the cast throws if the match
     * is not an `EditText`.
     */
    private fun edit(activity: Activity) = run.findView(activity) { it is EditText } as EditText
}
