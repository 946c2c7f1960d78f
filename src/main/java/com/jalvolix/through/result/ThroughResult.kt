/*
 * Holds per-permission grant flags and derives the granted and denied lists and callbacks from
 * them.
 */
package com.jalvolix.through.result

class ThroughResult {
    var grants = mapOf<String, Boolean>()
    val denied: Array<String> get() = grants.filter { !it.value }.keys.toTypedArray()
    val granted: Array<String> get() = grants.filter { it.value }.keys.toTypedArray()
    fun whenAllGranted(body: () -> Unit) {
        if (isAllGranted()) {
            body()
        }
    }

    /**
     * Runs only when at least one permission was denied, passing granted first and denied second.
     */
    fun dispatchResults(body: (Array<String>, Array<String>) -> Unit) {
        if (!isAllGranted()) {
            body(granted, denied)
        }
    }

    /**
     * An empty map counts as all granted because 0 equals size 0; {A:true,B:false} gives 1 against
     * 2, so false.
     */
    fun isAllGranted() = grants.values.count { it } == grants.size

    override fun toString(): String {
        return grants.entries.joinToString(prefix = "[", postfix = "]", separator = ",") {
            "${it.key}:${it.value}"
        }
    }
}
