package com.dorriza.base.ktx

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

/**
 * The application's meta-data from the manifest; an empty Bundle when it declares none.
 */
fun Context.androidManifestMetaData(): Bundle {
    val info = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
    return info.metaData ?: Bundle()
}

fun Context.getMetaData(key: String): String? {
    return androidManifestMetaData().getString(key)
}
