/*
 * Receives the broadcast fired when a notification from buildNotification is tapped. It forwards
 * the extras to NotificationCallBack only when the ACTION extra equals 10.
 */
package com.dorriza.base.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NotificationReceiver :BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            // getInt returns 0 when ACTION is absent, so such broadcasts are ignored.
            val flag = bundle.getInt("ACTION")
            when (flag) {
                10 -> {
                    NotificationCallBack.dispatch(intent.extras)
                }
            }
        }
    }
}
