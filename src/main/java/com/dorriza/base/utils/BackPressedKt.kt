package com.dorriza.base.utils

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/**
 * Registers [onBack] as this activity's back handling. The returned function presses back:
 * with false it goes through [onBack]; with true it skips it (the callback is disabled) and the
 * default handling closes the screen.
 */
fun ComponentActivity.backPressed(onBack: OnBackPressedCallback.() -> Unit): (Boolean) -> Unit {
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBack()
        }
    }
    onBackPressedDispatcher.addCallback(this, callback)
    return { skipCallback ->
        if (skipCallback) {
            callback.isEnabled = false
        }
        onBackPressedDispatcher.onBackPressed()
    }
}

/**
 * [backPressed] for a fragment: [onBack] handles the activity's back presses while this fragment
 * is alive.
 */
fun Fragment.activityBackPressed(onBack: OnBackPressedCallback.() -> Unit): (Boolean) -> Unit {
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBack()
        }
    }
    val dispatcher = requireActivity().onBackPressedDispatcher
    dispatcher.addCallback(this, callback)
    return { skipCallback ->
        if (skipCallback) {
            callback.isEnabled = false
        }
        dispatcher.onBackPressed()
    }
}
