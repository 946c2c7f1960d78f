/*
 * Holds a guide title and subtitle that a callback can fill in from the request; dispatch then
 * returns them as a pair.
 */
package com.jalvolix.through.request

import kotlin.Pair

class ThroughGuideInfo {
    var title: String? = null
    var subtitle: String? = null
    internal var callback: ((ThroughGuideInfo, ThroughRequire) -> Unit)? = null
    /**
     * Runs the callback first, so any values it sets appear in the returned pair.
     */
    internal infix fun dispatch(require: ThroughRequire): Pair<String?, String?> {
        callback?.invoke(this, require)
        return title to subtitle
    }
}
