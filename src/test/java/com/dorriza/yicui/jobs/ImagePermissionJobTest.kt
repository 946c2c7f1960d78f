package com.dorriza.yicui.jobs

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Environment
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dorriza.base.Config
import com.dorriza.base.ktx.setPrivacyAgreed
import com.dorriza.yicui.AppRun
import com.jalvolix.through.PermissionActivity
import com.luck.picture.lib.PictureSelectorActivity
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

/** Job 21: image preview, a permission request (granted and refused), picture select. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ImagePermissionJobTest {
    private val run = AppRun()
    private val camera = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)

    @Before fun setUp() { startWhenFree(run) }
    @After fun tearDown() { run.stop() }

    @Test
    fun previewOpensTheViewerOnTheChosenImage() {
        run.app.setPrivacyAgreed(true)
        val main = run.open(run.launch(), "/project/main")
        val images = listOf("a.png", "b.png", "c.png").map { png(File(run.app.cacheDir, it)).path }
        Config.getPictureHandler().bind(main as FragmentActivity, null).previewPicture(images.toTypedArray(), 1)
        val viewer = run.follow(main)
        assertTrue(viewer is ImageViewerActivity)
        assertEquals("2/3", viewer.findViewById<TextView>(me.alnerix.intensify.image.R.id.pageInfo).text.toString())
    }

    @Test
    fun avatarAsksForTheCameraThenSelectsAPicture() {
        val picture = png(File(run.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "me.png"))
        run.signIn(2)
        run.app.setPrivacyAgreed(true)
        val edit = run.open(run.open(run.launch(), "/project/main"), "/user/user-edit-page")
        // Refused: the picker stays closed and the user is told
        ask(edit, PackageManager.PERMISSION_DENIED)
        assertEquals("没有读取存储的权限", ShadowToast.getTextOfLatestToast())
        // Granted: the picker opens and hands back the picture
        shadowOf(run.app).grantPermissions(*camera)
        ask(edit, PackageManager.PERMISSION_GRANTED)
        val pick = shadowOf(edit).nextStartedActivityForResult
        assertEquals(PictureSelectorActivity::class.java.name, pick.intent.component?.className)
        val picker = Robolectric.buildActivity(PictureSelectorActivity::class.java, pick.intent).setup().get()
        shadowOf(edit).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        run.idle(1000)
        println("EDIT: " + run.texts(edit) + " " + run.server.state.find("users", 2))
        println("PICTURE: " + picture.path)
    }

    /** Taps the avatar and answers the permission page it opens with [result]. */
    private fun ask(edit: android.app.Activity, result: Int) {
        run.tap(edit, "头像")
        val asked = shadowOf(edit).nextStartedActivityForResult
        assertEquals(PermissionActivity::class.java.name, asked.intent.component?.className)
        val page = Robolectric.buildActivity(PermissionActivity::class.java, asked.intent).setup().get()
        val request = shadowOf(page).lastRequestedPermission
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        run.idle()
        page.findViewById<android.view.View>(com.jalvolix.through.R.id.cancel)?.takeIf { it.isShown }?.performClick()
        run.idle()
        shadowOf(edit).receiveResult(asked.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        run.idle()
    }
}

private fun png(file: File): File {
    file.parentFile?.mkdirs()
    file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

/** Starts [run], waiting while another build's stub server holds the port. */
private fun startWhenFree(run: AppRun) {
    repeat(600) { try { run.start(); return } catch (e: java.net.BindException) { Thread.sleep(1000) } }
    run.start()
}
