/*
 * Supplies the title and subtitle for a permission request. Each permission's texts come from the
 * context unless overrides holds an entry for it. A single callback may also set title and
 * subtitle before dispatch reads them.
 */
package com.jalvolix.through.request

import android.content.Context
import android.os.Bundle
import com.jalvolix.through.getPermissionTexts
import kotlin.Pair

class ThroughRequireInfo {
    var title: String? = null
    var subtitle: String? = null
    private var callback: ((ThroughRequireInfo, ThroughRequire) -> Unit)? = null
    internal fun resolvePair(context:Context,permission: String, extra: Bundle):Pair<String?,String?>{
        var pair = context.getPermissionTexts(extra,permission)
        // An override for this permission wins over the context texts; permissions without one
        // keep the default.
        if (overrides.isNotEmpty()) {
            overrides[permission]?.let {
                pair = it
            }
        }
        return pair
    }
    internal val overrides = mutableMapOf<String,Pair<String,String>>()
    internal fun dispatch(require: ThroughRequire): Pair<String?,String?> {
        callback?.invoke(this, require)
        return title to subtitle
    }

    /**
     * Each call replaces the earlier callback.
     */
    fun onCallback(body: (ThroughRequireInfo, ThroughRequire) -> Unit) {
        this.callback = body
    }
}
