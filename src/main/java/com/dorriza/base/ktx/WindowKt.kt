package com.dorriza.base.ktx

import android.app.Activity
import android.view.WindowManager

/**
 * Window of a page with an input box: the content resizes above the soft keyboard.
 */
fun Activity.setupWindow() {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}
