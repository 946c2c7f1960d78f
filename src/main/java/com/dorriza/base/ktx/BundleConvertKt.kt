package com.dorriza.base.ktx

import android.os.Bundle

/**
 * Map（含 fastjson 的 JSONObject）转为 Bundle，值按类型放入
 */
fun Map<String, *>.toBundle(): Bundle = Bundle().also { bundle ->
    forEach { (key, value) -> bundle.putData(key, value) }
}

/**
 * 键值对数组转为 Bundle
 */
fun Array<out Pair<String, Any?>>.toBundle(): Bundle = Bundle().also { bundle ->
    forEach { (key, value) -> bundle.putData(key, value) }
}
