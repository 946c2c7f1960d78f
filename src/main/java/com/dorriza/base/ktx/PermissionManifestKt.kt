package com.dorriza.base.ktx

import android.content.pm.PackageManager
import androidx.fragment.app.Fragment

/**
 * Whether the app's manifest asks for [permission] (a permission asked for there must also be
 * granted at run time before it is used).
 */
fun Fragment.hasPermissionInManifest(permission: String): Boolean {
    val context = requireContext()
    @Suppress("DEPRECATION")
    val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
    return info.requestedPermissions?.contains(permission) == true
}
