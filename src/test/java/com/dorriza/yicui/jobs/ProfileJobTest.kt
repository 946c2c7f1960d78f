/*
 * Edits user 1's profile through the user edit page and checks each change on the stub server's
 * user record. It also checks each change on the page. Each test sets up a fresh `AppRun`, then
 * agrees to privacy, launches the app and signs in. The helpers wait 600 ms before each dialog
 * lookup or tap, so successive taps fall outside the listeners' ignore window. The avatar test
 * grants permissions and picks a picture, then expects the uploaded file's server address saved as
 * the avatar.
 */
package com.dorriza.yicui.jobs

import android.app.Activity
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import com.dorriza.base.ktx.setPrivacyAgreed
import com.dorriza.ui.R
import com.dorriza.yicui.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ProfileJobTest {
    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun().start()
        run.app.setPrivacyAgreed(true)
    }

    @After
    fun tearDown() = run.stop()


    /** A view of the open dialog (the app's click listeners ignore taps within 500 ms). */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> dialogView(activity: Activity, id: Int): T {
        Thread.sleep(600)
        // The unchecked cast is not verified at run time here; a wrong `T` fails with
        // `ClassCastException` where the caller uses the view.
        return run.findView(activity) { it.id == id } as T
    }

    private fun tap(activity: Activity, text: String) {
        Thread.sleep(600)
        run.tap(activity, text)
    }

    /**
     * Re-reads user 1 from the server on each call; `!!` fails the test if the record is gone.
     */
    private fun user() = run.server.state.find("users", 1)!!

    @Test
    fun editNicknameSexAndBirthday() {
        val guide = run.launch()
        run.signIn(1)
        val page = run.open(guide, "/user/user-edit-page")
        assertTrue(run.texts(page).toString(), run.await { "翠友一号" in run.texts(page) })

        tap(page, "昵称")
        dialogView<EditText>(page, R.id.ui_edit_input).setText("翠友新名")
        dialogView<View>(page, R.id.ui_edit_submit).performClick()
        assertTrue(run.await { user().get("nickname").asString == "翠友新名" && "翠友新名" in run.texts(page) })

        tap(page, "性别")
        tap(page, "女")
        tap(page, "确定")
        assertTrue(run.await { user().get("sex")?.asInt == 2 && "女" in run.texts(page) })

        tap(page, "生日*")
        // `DatePicker` months count from 0, so `(2000, 0, 2)` is 2 January 2000, stored and shown
        // as `2000-01-02`.
        dialogView<DatePicker>(page, R.id.ui_date_picker).updateDate(2000, 0, 2)
        dialogView<View>(page, R.id.ui_date_confirm).performClick()
        // `startsWith` accepts a stored birthday that carries more than the date.
        assertTrue(run.await { user().get("birthday")?.asString?.startsWith("2000-01-02") == true })
        assertTrue(run.texts(page).toString(), run.await { "2000-01-02" in run.texts(page) })
        // Checks that the phone is left unchanged after the three edits.
        assertEquals("13800000000", user().get("phone").asString)
    }

    @Test
    fun avatarUploadsAndItsAddressIsSaved() {
        val guide = run.launch()
        run.signIn(1)
        val page = run.open(run.open(guide, "/project/main"), "/user/user-edit-page")
        assertTrue(run.texts(page).toString(), run.await { "翠友一号" in run.texts(page) })

        // The avatar asks for the camera and storage (granted), then the picker hands back the picture
        tap(page, "头像*")
        run.grantAndPickPicture(page)

        // The picture goes to the stub server, and the address it answers becomes the user's avatar
        assertTrue(run.await { run.server.state.collection("uploads").isNotEmpty() })
        // `single()` requires exactly one upload; the expected avatar is the server URL, then
        // `files/`, then that upload's key.
        val address = "${run.server.url}files/${run.server.state.collection("uploads").single().get("key").asString}"
        assertTrue(user().toString(), run.await { user().get("avatar")?.asString == address })
    }
}
