package me.alnerix.intensify.image

import android.app.Activity
import android.graphics.Color
import android.view.View

/**
 * Helpers of the image viewer.
 */
object Utils {

    /**
     * Lays the viewer out full screen under a transparent status bar, on a black window.
     */
    fun setupActivity(activity: Activity) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.setBackgroundColor(Color.BLACK)
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}
