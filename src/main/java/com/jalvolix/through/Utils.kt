/*
 * Resolves permission texts from string resources by name, and builds intents that open a settings
 * screen for this app.
 */
package com.jalvolix.through

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS

internal fun Context.getPermissionTexts(extra: Bundle, permission: String): Pair<String?, String?> {
    // For "android.permission.CAMERA" the code is "camera", so with no "type" extra the lookups
    // are "through_camera" and "through_camera_business".
    val code = permission.substring(
        permission.lastIndexOf(".") + 1,
        permission.length
    ).lowercase()
    val stringType = extra.getString("type", "business")
    val title = getStringByName("through_$code")
    val desc = getStringByName("through_${code}_$stringType")
    return title to desc
}

internal fun Context.getStringByName(name: String): String? {
    return try {
        // getIdentifier returns 0 for a missing name, so getString then throws
        // Resources.NotFoundException, which is caught and returned as null.
        val identifier = resources.getIdentifier(name, "string", packageName)
        getString(identifier)
    } catch (e: Exception) {
        null
    }
}

internal fun Context.createSettingsIntent(settings: String): Intent {
    val intent = Intent(settings)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // The app details screen takes the package as a URI. Other actions get package and uid extras,
    // and the package key depends on whether the API level is 26 or higher.
    if (settings == ACTION_APPLICATION_DETAILS_SETTINGS) {
        intent.data = Uri.fromParts("package", packageName, null)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
        intent.putExtra("app_uid", applicationInfo.uid)
    } else {
        intent.putExtra("app_package", packageName)
        intent.putExtra("app_uid", applicationInfo.uid)
    }
    return intent
}

internal fun Context.startSettings(settings: String) {
    startActivity(createSettingsIntent(settings))
}
