package com.dorriza.base.ossPicTran

/**
 * 缩放模式（resize 的 m_ 参数）
 */
interface Model : OssMake {
    fun getPrefix(): String
}
