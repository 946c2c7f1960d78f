/*
 * Checks that a SystemBarImpl over a status and a navigation bar, each wrapped in LifeCycleBar,
 * sends index 0 to the status bar and index 1 to the navigation bar. A color set through an index
 * must appear as the ColorDrawable background of the view tagged "statusBar" or "navBar" under
 * android.R.id.content. A white status bar must report light appearance and a black one must not.
 * Hiding must drop its height to 0, and unhiding must restore originalHeight.
 */
package com.jalvolix.exbar

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import com.jalvolix.exbar.bar.LifeCycleBar
import com.jalvolix.exbar.bar.NavigationBarImpl
import com.jalvolix.exbar.bar.StatusBarImpl
import com.jalvolix.exbar.systemBar.SystemBarImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SystemBarTest {

    @Test
    fun statusAndNavigationBarsTakeTheirSettings() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A content frame exists before the bars are built, and the tagged bar views are later
        // looked up under it.
        activity.setContentView(FrameLayout(activity))
        val statusBar = LifeCycleBar(StatusBarImpl(activity))
        val navigationBar = LifeCycleBar(NavigationBarImpl(activity))
        val systemBar = SystemBarImpl(activity, navigationBar, statusBar)
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        val statusView = content.findViewWithTag<View>("statusBar")

        systemBar.barAt(0).color = Color.WHITE
        assertEquals(Color.WHITE, (statusView.background as ColorDrawable).color)
        assertTrue("light background asks for dark icons", statusBar.isAppearanceLight)
        systemBar.barAt(0).color = Color.BLACK
        assertFalse(statusBar.isAppearanceLight)

        systemBar.barAt(1).color = Color.RED
        val navView = content.findViewWithTag<View>("navBar")
        assertEquals(Color.RED, (navView.background as ColorDrawable).color)

        assertTrue(statusBar.isShown)
        // After hide(true), only isShown is checked, while the height is checked after the call
        // without an argument.
        statusBar.hide(true)
        assertFalse(statusBar.isShown)
        statusBar.hide()
        assertEquals(0, statusBar.getHeight())
        statusBar.unhide()
        assertEquals(statusBar.originalHeight, statusBar.getHeight())
    }
}
