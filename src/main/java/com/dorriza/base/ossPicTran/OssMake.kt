package com.dorriza.base.ossPicTran

/**
 * 一个 OSS 图片处理步骤，toParam 给出它在 x-oss-process 中的参数，如 "/quality,Q_70"
 */
interface OssMake {
    fun toParam(): String
}
