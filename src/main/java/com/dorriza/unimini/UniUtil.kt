/*
 * Helpers for finding which process the code runs in, checking manifest entries and showing
 * toasts. isUnimpProcess finds the current pid's name with getProcessName and compares it against
 * the package's ":unimp" process prefix.
 */
package com.dorriza.unimini

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.widget.Toast
import com.dorriza.base.ktx.manifestEntries

internal fun getProcessName(context: Context): String? {
    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // The process list can be null, in which case no name is returned.
    val runningApps = am.runningAppProcesses ?: return null
    for (procInfo in runningApps) {
        if (procInfo.pid == Process.myPid()) {
            // A matching entry with a null name does not return, and the scan goes on.
            procInfo.processName?.let { return it }
        }
    }
    return null
}

internal fun Context.containsManifestEntry(target:String): Boolean {
    return manifestEntries(this).contains(target)
}

internal fun Context.isUnimpProcess() : Boolean{
    // Any exception during the lookup is swallowed, and the result is then false.
    try {
        val processName = getProcessName(this)
        val packageName = applicationContext.packageName
        // Example: for package com.x, "com.x:unimp0" gives true, while "com.x" or a null name
        // gives false.
        if (!processName.isNullOrEmpty() && processName.startsWith("$packageName:unimp")) {
           return  true
        }
    }catch (e: java.lang.Exception){

    }
    return false
}

internal fun Context.showShortToast(toast:String,duration: Int = Toast.LENGTH_SHORT){
    Toast.makeText(this,toast,duration).show()


}
