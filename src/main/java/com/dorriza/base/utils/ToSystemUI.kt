/*
 * Context extensions that open system screens: placing or dialling a call, and app or location
 * settings. Each intent gets FLAG_ACTIVITY_NEW_TASK so it can be started from a non-Activity
 * Context. A null or empty phone number only shows a short toast.
 */
package com.dorriza.base.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

fun Context.callPhone(phone: String?) {
    if (phone.isNullOrEmpty()) {
        showShortToast("phone is null")
        return
    }
    // ACTION_CALL places the call at once and needs the CALL_PHONE permission.
    val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}

fun Context.dialPhone(phone: String?) {
    if (phone.isNullOrEmpty()) {
        showShortToast("phone is null")
        return
    }
    // ACTION_DIAL only opens the dialer with the number filled in, so no permission is needed.
    val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
    dialIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(dialIntent)
}

fun Context.openAppSettings(settings: String) {
    val intent = Intent(settings)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // The app details screen is addressed by a package: URI. Any other action gets the package and
    // uid as extras, using EXTRA_APP_PACKAGE on API 26 and up and "app_package" below it.
    when (settings) {
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS -> {
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
        }

        else -> {
            if (Build.VERSION.SDK_INT >= 26) {
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                intent.putExtra("app_uid", applicationInfo.uid)
            } else {
                intent.putExtra("app_package", packageName)
                intent.putExtra("app_uid", applicationInfo.uid)
            }
        }
    }
    startActivity(intent)
}

fun Context.openLocationSettings() {
    openSettingsIntent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
}

fun Context.openSettingsIntent(settings: String) {
    val intent = Intent(settings)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // Only the app details action gets data; every other action is sent without extras.
    if (settings == Settings.ACTION_APPLICATION_DETAILS_SETTINGS) {
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
    }
    startActivity(intent)
}
