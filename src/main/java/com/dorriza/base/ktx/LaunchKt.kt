package com.dorriza.base.ktx

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.dorriza.base.R
import com.dorriza.base.ui.activies.BaseActivity

private const val PRIVACY_AGREED = "privacy_agreed"

/**
 * Whether the user accepted the privacy agreement (kept in the "setting" preferences).
 */
fun Context.getPrivacyAgreed(): Boolean {
    return getPreferences("setting").getBoolean(PRIVACY_AGREED, false)
}

fun Context.setPrivacyAgreed(agreed: Boolean) {
    editSettings { it.putBoolean(PRIVACY_AGREED, agreed) }
}

/**
 * Shows [layoutRes] in the page's content area once the base layout is built.
 */
fun BaseActivity.setLaunchLayout(@LayoutRes layoutRes: Int) {
    setBodyCallback {
        layoutInflater.inflate(layoutRes, findViewById<ViewGroup>(R.id.flContainer), true)
    }
}

/**
 * The launch carries something to open (a link, a continuity path or push data), so the page
 * that handles it opens instead of the primary page.
 */
fun Activity.shouldSkipPrimaryPage(): Boolean {
    val extras = intent?.extras
    return intent?.data != null || extras?.getString("CONTINUITY") != null || extras?.getString("data") != null
}
