package com.dorriza.yicui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorriza.base.Config
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.ktx.setPrivacyAgreed
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.network.api.ModuleApiBaseUrl
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.stub.server.StubServer
import com.dorriza.stub.server.installAllRoutes
import com.dorriza.yicui.ui.activity.LaunchActivity
import com.dorriza.yicui.ui.activity.guide.GuideActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.File
import java.time.Duration
import kotlin.reflect.KClass

/**
 * The app's start (not a test: run on its own, see README):
 *   mvn -q test -Dtest=AppStart [-Dstart.path=/app/search-page]
 * Starts the stub server on the manifest's port, launches the real App and LaunchActivity under
 * Robolectric, follows the pages the app opens (guide, then main, as its open button does), opens
 * start.path through the app's own navigation when given, prints the screen's texts and writes
 * target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val server = StubServer(8866).installAllRoutes().start()
        try {
            // Repos with their own host (ModuleApi) go to the stub server as well
            val stub = object : ModuleApiBaseUrl {
                override fun getBaseUrl(repoClass: KClass<out BaseRepo>) = BaseUrl("http", "127.0.0.1:8866")
                override fun getDefaultBaseUrl(repoClass: KClass<out BaseRepo>) = BaseUrl("http", "127.0.0.1:8866")
            }
            Config.setModuleApiBaseUrls(stub)
            val app = RuntimeEnvironment.getApplication() as App
            // The privacy prompt is accepted on the command line's behalf
            app.setPrivacyAgreed(true)
            var activity: Activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
            activity = follow(activity)
            if (activity is GuideActivity) {
                activity.navigateTo("/project/main")
                activity = follow(activity)
            }
            System.getProperty("start.path")?.takeIf { it.isNotEmpty() }?.let { path ->
                activity.navigateTo(path)
                activity = follow(activity)
            }
            show(activity)
        } finally {
            server.stop()
        }
    }

    /** Runs the main looper, then opens each activity the current one starts, until none is. */
    private fun follow(start: Activity): Activity {
        var current = start
        repeat(10) {
            idle()
            val next: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return current
            println("-> ${next.component?.className} ${next.data ?: ""}")
            val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            current = Robolectric.buildActivity(type, next).setup().get()
        }
        return current
    }

    private fun idle() {
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        println("== ${activity.javaClass.name}")
        texts(root).forEach { println(it) }
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File(System.getProperty("start.out") ?: "target", "start.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen: ${out.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
