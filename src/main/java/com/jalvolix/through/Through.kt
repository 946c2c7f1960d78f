/*
 * Provides the permission request API. A shared object holds the guide and require info used by
 * the activity. Extension functions register a one-shot launcher on a result registry and launch
 * it at once. A helper splits each result into granted and denied callbacks.
 */
package com.jalvolix.through

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import com.jalvolix.through.request.ThroughGuideInfo
import com.jalvolix.through.request.ThroughRequire
import com.jalvolix.through.request.ThroughRequireInfo
import com.jalvolix.through.result.ThroughResult
import com.jalvolix.through.result.ThroughResultContracts
import java.util.concurrent.atomic.AtomicInteger

/**
 * A single counter in the process gives every registration key a unique suffix, even across
 * different activities' registries.
 */
private val nextRequireKey = AtomicInteger()

object Through {
    val guideInfo = ThroughGuideInfo()
    val requireInfo = ThroughRequireInfo()

    fun setRequireBody(body: ThroughRequireInfo.(require: ThroughRequire) -> Unit) {
        requireInfo.onCallback(body)
    }
}

fun ComponentActivity.requireWithCallback(
    require: ThroughRequire,
    callback: ActivityResultCallback<ThroughResult>
) {
    activityResultRegistry.registerRequire(require, callback)
}

/**
 * 权限请求方法
 */
fun ComponentActivity.requirePermission(
    require: ThroughRequire,
    onDenied: (Array<String>) -> Unit,
    onGranted: () -> Unit
) {
    // The callback runs once, after the launcher has unregistered itself in registerRequire.
    requireWithCallback(require) { result ->
        dispatchResult(onGranted, onDenied, result)
    }
}

fun ActivityResultRegistry.registerRequire(
    require: ThroughRequire,
    callback: ActivityResultCallback<ThroughResult>
) {
    // Uses a distinct key per request and the overload that takes no lifecycle, so it can
    // be launched immediately at any point; the launcher unregisters itself once its result arrives.
    lateinit var launcher: ActivityResultLauncher<*>
    register(
        "permissionRequire#" + nextRequireKey.getAndIncrement(),
        ThroughResultContracts.RequestThrough()
    ) { result ->
        launcher.unregister()
        callback.onActivityResult(result)
    }
        .also { launcher = it }
        .launch(require)
}

private fun dispatchResult(onGranted: () -> Unit, onDenied: (Array<String>) -> Unit, result: ThroughResult) {
    // Both calls run for every result, and ThroughResult decides which of the callbacks actually
    // fires.
    result.whenAllGranted(onGranted)
    result.dispatchResults { _, deniedPermissions ->
        onDenied(deniedPermissions)
    }
}
