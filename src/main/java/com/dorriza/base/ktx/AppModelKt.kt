/*
 * Null-tolerant readers for the AppModel that BaseApp exposes through the application context.
 * Each falls back to an empty string, zero or false when no model is found.
 */
package com.dorriza.base.ktx

import android.content.Context
import com.dorriza.base.BaseApp
import com.dorriza.base.model.AppModel

fun AppModel?.flavorContains(targetFlavor: String): Boolean {
    val safeFlavor = this ?: return false
    // Only the flavor is lowercased, not the target, so callers must pass a lowercase target.
    return safeFlavor.flavor.lowercase().contains(targetFlavor, false)
}

fun Context.findAppModel(): AppModel? {
    // Null when the application class is not a BaseApp.
    return (this.applicationContext as? BaseApp)?.appModel
}

fun AppModel?.applicationIdOf(): String {
    return this?.applicationId ?: ""
}

fun AppModel?.versionOf(): String {
    return this?.version ?: ""
}

fun AppModel?.versionCodeOf(): Int {
    return this?.versionCode ?: 0
}

fun AppModel?.isDebugOf(): Boolean {
    return this?.isDebug ?: false
}

fun AppModel?.isProdFlavor(): Boolean {
    return this.flavorContains("prod")
}
