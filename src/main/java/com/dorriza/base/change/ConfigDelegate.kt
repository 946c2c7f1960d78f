/*
 * Gives each activity a single ConfigDelegate through get(). Its init() reads the gray-style flag,
 * which counts as off when unset, and grays the activity only when the flag is on.
 */
package com.dorriza.base.change

import android.app.Activity
import com.dorriza.base.ktx.applyGrayscale
import com.dorriza.base.ktx.getPreferences
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Applies the app's display settings to an activity: the gray style ("isGrayStyle" in the
 * "setting" preferences).
 */
class ConfigDelegate private constructor(private val activity: Activity) {

    fun init() {
        if (activity.getPreferences("setting").getBoolean("isGrayStyle", false)) {
            activity.applyGrayscale()
        }
    }

    companion object {
        /**
         * Values are weak because a delegate holds its activity strongly. A strong value would
         * keep the WeakHashMap key reachable, so the entry would never be dropped.
         */
        private val delegates = WeakHashMap<Activity, WeakReference<ConfigDelegate>>()

        fun get(activity: Activity): ConfigDelegate {
            delegates[activity]?.get()?.let { return it }
            return ConfigDelegate(activity).also { delegates[activity] = WeakReference(it) }
        }
    }
}
