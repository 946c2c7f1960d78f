package com.dorriza.yicui.jobs

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dorriza.base.ktx.setPrivacyAgreed
import com.dorriza.live.R
import com.dorriza.yicui.AppRun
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

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LiveTagJobTest {

    private val run = AppRun()

    @Before
    fun start() {
        run.start()
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)
        run.app.setPrivacyAgreed(true)
    }

    @After
    fun stop() = run.stop()

    @Test
    fun anchorAddsATagInTheTagManager() {
        run.signIn(1)
        val page = run.open(run.open(run.launch(), "/project/main"), "/live/live-anchor-page?roomId=1")
        clickId(page, R.id.start_live)
        assertTrue(run.await { "在线1 累计1" in run.texts(page) })
        clickId(page, R.id.live_setting)
        run.tap(page, "标签管理")
        assertTrue(run.texts(page).toString(), run.await { "老客户" in run.texts(page) })
        clickId(page, R.id.add)
        assertTrue(run.texts(page).toString(), "添加标签" in run.texts(page))

        // an empty name is refused
        clickId(page, R.id.save)
        assertEquals("标签名称不可为空", ShadowToast.getTextOfLatestToast())
        edit(page).setText("新客")
        Thread.sleep(600)
        clickId(page, R.id.save)
        assertTrue(run.await { run.server.state.collection("liveTags").any { it.get("name").asString == "新客" } })
    }

    private fun roots(activity: Activity): List<View> {
        val roots = mutableListOf(activity.window.decorView)
        fun dialogs(manager: FragmentManager) {
            manager.fragments.forEach { f ->
                (f as? DialogFragment)?.dialog?.window?.decorView?.let(roots::add)
                if (f.isAdded) dialogs(f.childFragmentManager)
            }
        }
        if (activity is FragmentActivity) dialogs(activity.supportFragmentManager)
        return roots.reversed()
    }

    private fun find(view: View, test: (View) -> Boolean): View? = when {
        !view.isShown -> null
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    private fun findId(activity: Activity, id: Int) = roots(activity).firstNotNullOfOrNull { find(it) { v -> v.id == id } }

    private fun clickId(activity: Activity, id: Int) {
        (findId(activity, id) ?: error("no view ${activity.resources.getResourceEntryName(id)}: ${run.texts(activity)}")).performClick()
        run.idle()
    }

    private fun edit(activity: Activity) = roots(activity).firstNotNullOf { find(it) { v -> v is EditText } } as EditText
}
