package com.jalvolix.exbar

import android.app.Activity
import android.os.Build
import android.view.Window

/**
 * Logs the bars' layout changes when true.
 */
var isLogEnabled = false

fun hasFlag(window: Window, flag: Int): Boolean = window.attributes.flags and flag == flag

/**
 * True when the screen has a display cutout (API 28 and up).
 */
val Activity.isNotchScreen: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
        window.decorView.rootWindowInsets?.displayCutout != null
