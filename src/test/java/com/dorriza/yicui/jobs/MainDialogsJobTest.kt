/*
 * Opens three dialogs from the main screen and checks what each hands to the system or to the
 * page. The customer-service page puts a number on the clipboard and starts a chat activity read
 * back from the application's shadow. The action dialog copies a live link built from a
 * `LiveRecord` passed as a serializable extra. The fans-data date picker is driven by a synthetic
 * drag on its month wheel, then by a set date and a confirm.
 */
package com.dorriza.yicui.jobs

import android.content.ClipboardManager
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.dorriza.live.model.LiveRecord
import com.dorriza.yicui.AppRun
import com.dorriza.yicui.ui.dialog.DatePickerDialog
import java.io.Serializable
import com.dorriza.yicui.R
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

/** The main screen's dialogs: customer service, more/action, the date picker. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MainDialogsJobTest {
    private val run = AppRun()

    @Before fun setUp() { run.start() }
    @After fun tearDown() { run.stop() }

    @Test
    fun customerServiceCopiesTheHotlineAndOpensTheChat() {
        val main = run.main(2)
        run.tap(main, "我的")
        run.await { "联系客服" in run.texts(main) }
        run.tap(main, "联系客服")
        val page = run.follow(main)
        run.tap(page, "复制")
        val clipboard = page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip's first item must hold exactly this text, and the toast below confirms the
        // copy.
        assertEquals("000-00000000", clipboard.primaryClip?.getItemAt(0)?.text)
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        run.tapId(page, R.id.tv_message)
        // `nextStartedActivity` is the intent of the activity the tap on `tv_message` started; its
        // `targetId` extra must be 1.
        val chat = shadowOf(run.app).nextStartedActivity
        assertEquals(1L, chat.getLongExtra("targetId", 0))
    }

    @Test
    fun moreActionsCopyTheLink() {
        val main = run.main(1)
        // The link checked below is built from these two ids: record 3 gives `recordId=3` and room
        // 1 gives `id=1`.
        val record = LiveRecord().apply { id = 3; roomId = 1 }
        val page = run.open(main, "/project/action_dialog?location=live_room") { putExtra("targetData", record as Serializable) }
        run.await { "举报" in run.texts(page) }
        run.tap(page, "复制链接")
        val clipboard = page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertTrue(clipboard.primaryClip?.getItemAt(0)?.text.toString().contains("/pages/live/room/live-page?recordId=3&id=1"))
    }

    @Test
    fun datePickerChoosesTheMonthOfTheFansData() {
        val page = run.open(run.main(1), "/project/activity-fans-data-fragment?roomId=1")
        run.await { "本月" in run.texts(page) }
        run.tap(page, "本月")
        val fragment = (page as FragmentActivity).supportFragmentManager.fragments.first()
        // `single()` fails if the picker fragment is missing or appears twice.
        val picker = fragment.childFragmentManager.fragments.filterIsInstance<DatePickerDialog>().single()
        // on the 31st, moving the month wheel one row on to February keeps a day that February has
        val month = picker.getBinding().datePicker.findViewById<com.contrarywind.view.WheelView>(R.id.month)
        picker.getBinding().datePicker.setSelectDate("2025-01-31")
        month.setCurrentItem(0)
        // Treats the wheel as five rows tall; with a height of 500 a row is 100 px, so the drag
        // below moves from y 300 to y 200, one row up.
        val row = month.height / 5f
        month.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0f, 3 * row, 0))
        month.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0f, 2 * row, 0))
        // A one-row upward drag from item 0 must land on item 1, the second month.
        assertEquals(1, month.currentItem)
        // After the wheel check, a fixed date is set and confirmed, and its month must show on the
        // page.
        picker.getBinding().datePicker.setSelectDate("2025-03-15")
        picker.getBinding().confirmText.performClick()
        run.idle()
        assertTrue(run.texts(page).toString(), "2025-03" in run.texts(page))
    }
}
