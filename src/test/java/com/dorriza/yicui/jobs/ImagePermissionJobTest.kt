/*
 * Tests picture handling in two ways. The first test checks that the viewer opened by the picture
 * handler's preview starts on the given index. The second checks that refused permissions keep the
 * avatar picker closed and end in a toast. That second test plays both sides of
 * startActivityForResult by hand. It takes the intent the edit page sent, builds the permission
 * activity from it, denies every permission, and feeds that activity's result back to the edit
 * page.
 */
package com.dorriza.yicui.jobs

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dorriza.base.Config
import com.dorriza.yicui.AppRun
import com.jalvolix.through.PermissionActivity
import me.alnerix.intensify.image.preview.ImageViewerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Image preview and a refused permission request (granted, with picture select: ProfileJobTest). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ImagePermissionJobTest {
    private val run = AppRun()

    @Before fun setUp() { run.start() }
    @After fun tearDown() { run.stop() }

    @Test
    fun previewOpensTheViewerOnTheChosenImage() {
        val main = run.main()
        // Three real PNG files are written to the cache dir so the viewer has files to load.
        val images = listOf("a.png", "b.png", "c.png").map { png(File(run.app.cacheDir, it)).path }
        // Index 1 is the second of three images, so the viewer's page counter must read "2/3".
        Config.getPictureHandler().bind(main as FragmentActivity, null).previewPicture(images.toTypedArray(), 1)
        val viewer = run.follow(main)
        assertTrue(viewer is ImageViewerActivity)
        assertEquals("2/3", viewer.findViewById<TextView>(me.alnerix.intensify.image.R.id.pageInfo).text.toString())
    }

    @Test
    fun refusedPermissionKeepsThePickerClosed() {
        val edit = run.open(run.main(2), "/user/user-edit-page")
        // the avatar asks for the camera and storage on the permission page, where they are refused
        run.tap(edit, "头像*")
        val asked = shadowOf(edit).nextStartedActivityForResult
        assertEquals(PermissionActivity::class.java.name, run.app.packageManager.resolveActivity(asked.intent, 0)?.activityInfo?.name)
        // The captured intent is not started on its own, so the permission activity is built here
        // from a copy of it.
        val page = Robolectric.buildActivity(PermissionActivity::class.java, Intent(asked.intent)).setup().get()
        val request = shadowOf(page).lastRequestedPermission
        // Every requested permission is answered as denied; for example, two requested permissions
        // give two PERMISSION_DENIED entries.
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        run.idle()
        // A quick refusal shows the settings guide, which the user cancels
        page.findViewById<View>(com.jalvolix.through.R.id.cancel)?.takeIf { it.isShown }?.performClick()
        run.idle()
        // The permission page's result code and intent are handed back to the edit page as its
        // activity result, which leads to the toast checked next.
        shadowOf(edit).receiveResult(asked.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        run.idle()
        assertEquals("没有读取存储的权限", ShadowToast.getTextOfLatestToast())
    }
}

/**
 * Writes a 4x4 ARGB PNG at quality 100 to the file, creating its directory first, and returns the
 * same file.
 */
private fun png(file: File): File {
    file.parentFile?.mkdirs()
    file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}
