/*
 * Makes the activity draw behind the system bars and manages both bars together. Construction
 * turns off decor fitting, installs a listener that passes navigation-bar insets to the navigation
 * bar, then hands this instance to both bars. applyPadding then combines the status bar's action
 * mode offset with the navigation bar's stored inset sizes to pad the content frame. Both bars
 * must wrap the concrete StatusBarImpl and NavigationBarImpl types, because the casts throw
 * otherwise.
 */
package com.jalvolix.exbar.systemBar

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.bar.LifeCycleBar
import com.jalvolix.exbar.bar.NavigationBarImpl
import com.jalvolix.exbar.bar.StatusBarImpl

class SystemBarImpl(activity: Activity, val navigationBar: LifeCycleBar, val statusBar: LifeCycleBar) :
    SystemBar {

    init {
        // With decor fitting off, content extends under the bars, so the listener and applyPadding
        // must apply insets by hand.
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        val rootView = activity.window.decorView
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
            applyNavigationInsets(v, insets)
        }
        statusBar.setSystemBar(this)
        navigationBar.setSystemBar(this)
    }

    private fun applyNavigationInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        (navigationBar.getBar() as NavigationBarImpl).apply {
            setInsets(systemBarInsets)
        }
        return insets
    }

    override fun barAt(index: Int): Bar {
        // Index 0 is the status bar, and any other index, including negatives, yields the
        // navigation bar.
        return if (index == 0) {
            statusBar
        } else {
            navigationBar
        }
    }

    fun getContentLayout(activity: Activity): FrameLayout {
        return activity.window.decorView.findViewById(android.R.id.content)
    }

    fun applyPadding(activity: Activity, inset: Int, mode: Int) {
        val actionModeOffset = (statusBar.getBar() as StatusBarImpl).getActionModeOffset()
        // The pair's first value becomes right padding and its second value becomes bottom
        // padding.
        val insetSize = (navigationBar.getBar() as NavigationBarImpl).getInsetSizes()
        var offsetTop = inset
        var offsetRight = insetSize.first
        var offsetBottom = insetSize.second
        // An inset of -1 means top padding is the action mode offset. Mode 0 keeps the inset as
        // the top. Other modes take the top from the action mode offset, and the inset replaces
        // the bottom if that is nonzero, otherwise the right side.
        when (inset) {
            -1 -> {
                offsetTop = actionModeOffset
            }
            else -> {
                when (mode) {
                    0 -> {
                    }
                    else -> {
                        offsetTop = actionModeOffset
                        if (offsetBottom != 0) {
                            offsetBottom = inset
                        } else {
                            offsetRight = inset
                        }
                    }
                }
            }
        }
        // Turning clipToPadding off lets children draw into the padded area under the bars.
        getContentLayout(activity).clipToPadding = false
        // With inset 40, mode 1 and inset sizes (0, 48), top padding becomes the action mode
        // offset, bottom becomes 40 and right stays 0. Left padding is always 0.
        getContentLayout(activity).setPadding(0, offsetTop, offsetRight, offsetBottom)
    }
}
