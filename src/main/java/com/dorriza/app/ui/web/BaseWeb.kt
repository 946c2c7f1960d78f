package com.dorriza.app.ui.web

import android.content.Intent

/**
 * 承载网页的界面：宿主界面收到新的 Intent 时交给它
 */
interface BaseWeb {
    fun onNewIntent(intent: Intent)
}
