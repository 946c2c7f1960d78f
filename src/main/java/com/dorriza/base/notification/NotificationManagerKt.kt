/*
 * Returns the system NotificationManager for a Context. It uses the typed getSystemService lookup
 * on API 23 and later, and the service-name lookup below that. The older path throws
 * NullPointerException if the service is absent.
 */
package com.dorriza.base.notification

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import java.util.Objects

/**
 * Context里获取notificationmanager
 *
 * @return NotificationManager
 */
val Context.notificationManager: NotificationManager
    get() {

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getSystemService(NotificationManager::class.java)
        } else {
            Objects.requireNonNull<Any>(
                this.getSystemService(Context.NOTIFICATION_SERVICE),
                "null cannot be cast to non-null type android.app.NotificationManager"
            ) as NotificationManager
        }
    }
