package com.dorriza.ui.floating

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's one floating window over its screens: a screen that shows the same thing full size
 * (a chat, a live room) hides it while in front and shows it again when it closes.
 */
@Singleton
class FloatingManager @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Whether the floating window may show now.
     */
    var isWindowShown = true
        private set

    fun showWindow() {
        isWindowShown = true
    }

    fun hideWindow() {
        isWindowShown = false
    }
}
