package com.dorriza.base.utils

import android.app.Application

object AppUtils {
    /**
     * Package name of the running application (ActivityThread's current application).
     */
    fun currentApplicationId(): String {
        val application = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as Application
        return application.packageName
    }
}
