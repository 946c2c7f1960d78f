/*
 * Bridges uni-app scripts to the native permission request: short names get the
 * android.permission. prefix and are requested from the current activity, and results return
 * through the optional callback.
 */
package com.dorriza.yicui

import androidx.core.os.bundleOf
import cn.dorriza.shared.UseInfoCollector
import com.jalvolix.through.requirePermission
import com.jalvolix.through.request.createRequire
import com.dorriza.base.ktx.log
import com.dorriza.unimini.module.JBUniModule
import io.dcloud.feature.uniapp.annotation.UniJSMethod
import io.dcloud.feature.uniapp.bridge.UniJSCallback

/**
 * 原生统一请求权限的页面
 * 参数：权限数组
 * 回调：已授权的权限数组
 */
class UniPermissionModule : JBUniModule() {

    @UniJSMethod(uiThread = false)
    fun requirePermissions(permissions: List<String>, callback: UniJSCallback? = null){
        log("请求权限："+permissions)
        // If getActivity() returns null, the method returns before requesting, and no callback
        // fires.
        val collector = UseInfoCollector((context))
        (getActivity() ?: return).requirePermission(
                createRequire(permissions.map { "android.permission.$it" }.toTypedArray(),
                        bundleOf("key" to "avatar"))
        ,{
            callback?.invoke(toJSON(bundleOf("permissions" to it.toList())))
        },{
            // All requested permissions were granted: the callback gets an empty list, and each of
            // them is recorded as used.
            callback?.invoke(toJSON(bundleOf("permissions" to listOf<String>())))
            // The keys are the short names in lowercase without the prefix, e.g. CAMERA becomes
            // camera.
            collector.recordUseKeys(*permissions.map { it.lowercase() }.toTypedArray())
        })

    }
}
