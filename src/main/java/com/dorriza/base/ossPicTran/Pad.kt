/*
 * Pad resize mode; its parameter is the prefix plus "pad", and all instances are equal.
 */
package com.dorriza.base.ossPicTran

/**
 * 等比缩放后在指定宽高内居中，空白处填充颜色（m_pad）
 */
class Pad : ModelImpl() {
    override fun toParam(): String = getPrefix() + "pad"

    override fun equals(other: Any?): Boolean = other is Pad

    override fun hashCode(): Int = "pad".hashCode()
}
