package com.dorriza.base.ktx

import android.content.Context
import android.content.pm.PackageManager

/**
 * 清单中声明的权限
 */
fun manifestEntries(context: Context): List<String> =
    context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
        .requestedPermissions?.toList().orEmpty()
