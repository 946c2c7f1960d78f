/*
 * Guards one-time initialization with a flag; apply runs it from an activity only once privacy
 * consent is recorded.
 */
package com.dorriza.base.startup

import android.app.Activity
import android.app.Application
import com.dorriza.base.Config
import com.dorriza.base.ktx.getPrivacyAgreed

/**
 * 同意隐私协议后才做的初始化，每个进程只做一次
 */
object StartUp {

    private var started = false

    fun start(application: Application) {
        if (started) return
        started = true
        // Initializes the configured upload handler, if there is one, with the application
        // context.
        Config.uploadHandler?.init(application)
    }

    /**
     * 页面创建时补做初始化：仅在隐私协议已同意时
     */
    fun apply(activity: Activity) {
        if (activity.getPrivacyAgreed()) {
            start(activity.application)
        }
    }
}
