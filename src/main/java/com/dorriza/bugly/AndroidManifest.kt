/*
 * Context extensions that read the app's own manifest meta-data, giving an empty Bundle when none
 * is declared so callers can read keys without null checks.
 */
package com.dorriza.bugly

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle

/**
 * 获取Application 元数据
 */
fun Context.getMetaData(): Bundle {
    val applicationInfo = getApplicationInfo2(PackageManager.GET_META_DATA)
    return applicationInfo.metaData ?: Bundle()
}

fun Context.getApplicationInfo2(flag: Int): ApplicationInfo {
    return packageManager.getApplicationInfo(applicationInfo.packageName, flag)
}
