package com.dorriza.base.ktx

import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Sends [action] inside the app with the extras [body] fills; the @Event receivers that
 * registerBroadcastReceiver registered for the action get it.
 */
fun Context.broadcast(action: String, body: Bundle.() -> Unit = {}) {
    sendBroadcast(Intent(action).setPackage(packageName).putExtras(Bundle().apply(body)))
}
