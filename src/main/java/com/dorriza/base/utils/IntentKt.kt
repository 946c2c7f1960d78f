package com.dorriza.base.utils

/**
 * 数组转为 Intent 可携带的 ArrayList（如 getStringArrayListExtra 读取的图片列表）
 */
fun <T> toIntentExtra(items: Array<T>): ArrayList<T> = arrayListOf(*items)
