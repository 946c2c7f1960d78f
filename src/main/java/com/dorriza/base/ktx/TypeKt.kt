package com.dorriza.base.ktx

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * The full (generic) type of [T], for Gson conversions.
 */
inline fun <reified T> getType(): Type = object : TypeToken<T>() {}.type
