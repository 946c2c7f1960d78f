package com.dorriza.base.ktx

import android.util.Log

private fun tagOf(source: Any?): String {
    return source?.let { it::class.java.simpleName.ifEmpty { it::class.java.name } } ?: "dorriza"
}

/**
 * Debug log. [source] names the tag (its class); the one-argument form uses "dorriza".
 */
fun log(source: Any?, message: Any?) {
    Log.d(tagOf(source), message.toString())
}

fun log(message: Any?) {
    log(null, message)
}

fun logError(source: Any?, message: Any?) {
    Log.e(tagOf(source), message.toString())
}

fun logError(message: Any?) {
    logError(null, message)
}
