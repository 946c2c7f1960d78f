package com.dorriza.base.ktx

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Puts [value] under the Bundle type that fits it; other values go in as their text.
 */
fun Bundle.putData(key: String, value: Any?) {
    when (value) {
        null -> putString(key, null)
        is String -> putString(key, value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Boolean -> putBoolean(key, value)
        is Double -> putDouble(key, value)
        is Float -> putFloat(key, value)
        is Bundle -> putBundle(key, value)
        is Parcelable -> putParcelable(key, value)
        is Serializable -> putSerializable(key, value)
        else -> putString(key, value.toString())
    }
}
