package com.dorriza.base.utils

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import com.dorriza.base.R

/**
 * Back leaves the page only when pressed twice within two seconds; the first press shows a hint.
 */
fun ComponentActivity.initExit() {
    var lastBackTime = 0L
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val now = System.currentTimeMillis()
            if (now - lastBackTime < 2000) {
                finish()
            } else {
                lastBackTime = now
                showShortToast(getString(R.string.exit_again))
            }
        }
    })
}
