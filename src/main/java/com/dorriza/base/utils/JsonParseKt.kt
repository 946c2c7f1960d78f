package com.dorriza.base.utils

/**
 * 把 JSON 文本解析为 [T]
 */
inline fun <reified T> String.getAny(): T? = getGson().fromJson(this, T::class.java)
