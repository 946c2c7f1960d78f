package com.dorriza.yicui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.Gravity
import android.view.WindowManager
import com.dorriza.base.ktx.setPrivacyAgreed
import com.dorriza.yicui.ui.activity.guide.GuideActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.File

/**
 * The app's start (not a test: run on its own, see README):
 *   mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.path=/app/search-page]
 * Starts the stub server on the manifest's port, launches the real App and LaunchActivity under
 * Robolectric, follows the pages the app opens (guide, then main, as its open button does), opens
 * start.path through the app's own navigation when given, prints the screen's texts and writes
 * target/start.png (the page with its dialogs over it).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val run = AppRun().start()
        try {
            // The privacy prompt is accepted on the command line's behalf
            run.app.setPrivacyAgreed(true)
            // and the camera, microphone and storage that the anchor's page asks for are granted
            run.grantAnchorPermissions()
            System.getProperty("start.user")?.takeIf { it.isNotEmpty() }?.let { run.signIn(it.toLong()) }
            var activity: Activity = run.launch()
            if (activity is GuideActivity) activity = run.open(activity, "/project/main")
            System.getProperty("start.path")?.takeIf { it.isNotEmpty() }?.let { path ->
                activity = run.open(activity, path)
            }
            run.idle(2000)
            show(run, activity)
        } finally {
            run.stop()
        }
    }

    private fun show(run: AppRun, activity: Activity) {
        val root = activity.window.decorView
        println("== ${activity.javaClass.name}")
        run.texts(activity).forEach { println(it) }
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // the page's dialogs over it, each where its window's gravity puts it (Robolectric draws no windows together)
        run.roots(activity).drop(1).forEach { dialog ->
            val gravity = (dialog.layoutParams as? WindowManager.LayoutParams)?.gravity ?: Gravity.CENTER
            val top = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.TOP -> 0
                Gravity.BOTTOM -> height - dialog.height
                else -> (height - dialog.height) / 2
            }
            canvas.save()
            canvas.translate(((width - dialog.width) / 2).toFloat(), top.toFloat())
            dialog.draw(canvas)
            canvas.restore()
        }
        val out = File(System.getProperty("start.out") ?: "target", "start.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen: ${out.absolutePath}")
    }
}
