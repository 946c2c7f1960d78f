/*
 * Drives the camera permission flow under Robolectric. requirePermission on the host starts an
 * activity for result, and the test opens it as a PermissionActivity. The test answers that
 * activity's system request by hand and passes its result back, after which the host's callbacks
 * set granted or denied. A permission held beforehand needs no activity at all.
 */
package com.jalvolix.through

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.jalvolix.through.request.ThroughRequire
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PermissionFlowTest {

    private val camera = arrayOf(Manifest.permission.CAMERA)

    private val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private var granted = false
    private var denied: Array<String>? = null

    /** Requests the camera from the host activity and opens the PermissionActivity it starts. */
    private fun request(): Pair<Intent, PermissionActivity> {
        host.requirePermission(ThroughRequire(camera, Bundle()), { denied = it }) { granted = true }
        // Robolectric returns the latest activity the host started for result and removes it from
        // its record, which is also why the last test can expect null.
        val started = shadowOf(host).nextStartedActivityForResult.intent
        return started to Robolectric.buildActivity(PermissionActivity::class.java, Intent(started)).setup().get()
    }

    /**
     * Replays the request the PermissionActivity last sent to the system, with its own request
     * code and permissions and one result, matching the single camera permission.
     */
    private fun answer(activity: PermissionActivity, result: Int) {
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(result))
    }

    /**
     * Runs queued main-looper work and requires the PermissionActivity to be finishing. It then
     * delivers that activity's result code and intent to the host as the answer to the started
     * intent; the callbacks are checked only after this.
     */
    private fun handBack(started: Intent, activity: PermissionActivity) {
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        shadowOf(host).receiveResult(started, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
    }

    @Test
    fun grantedPermissionCallsOnGranted() {
        val (started, activity) = request()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // no quick answer: the explanation panel names the permission
        val panel = activity.findViewById<View>(R.id.info_panel)
        assertEquals(View.VISIBLE, panel.visibility)
        assertEquals("翼萃需要使用相机权限", panel.findViewById<TextView>(R.id.require_title).text.toString())

        // The shadow application holds the camera permission too, so the permission state agrees
        // with the answer that follows.
        shadowOf(activity.application).grantPermissions(*camera)
        answer(activity, PackageManager.PERMISSION_GRANTED)
        handBack(started, activity)
        assertTrue(granted)
        assertNull(denied)
    }

    @Test
    fun quicklyDeniedPermissionShowsTheGuideThenCallsOnDenied() {
        val (started, activity) = request()
        // The denial comes before any looper time passes; the 400 ms wait comes only afterwards.
        answer(activity, PackageManager.PERMISSION_DENIED)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val guide = activity.findViewById<View>(R.id.guide)
        assertEquals(View.VISIBLE, guide.visibility)
        guide.findViewById<View>(R.id.cancel).performClick()
        handBack(started, activity)
        assertFalse(granted)
        assertArrayEquals(camera, denied)
    }

    @Test
    fun alreadyGrantedPermissionAnswersAtOnce() {
        shadowOf(host.application).grantPermissions(*camera)
        host.requirePermission(ThroughRequire(camera, Bundle()), {}) { granted = true }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(granted)
        assertNull(shadowOf(host).nextStartedActivityForResult)
    }
}
