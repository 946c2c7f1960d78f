/*
 * Fill resize mode; all Fill instances are equal and share one fixed hash.
 */
package com.dorriza.base.ossPicTran

/**
 * 等比缩放后居中裁剪到指定宽高（m_fill）
 */
class Fill : ModelImpl() {
    override fun toParam(): String = getPrefix() + "fill"

    override fun equals(other: Any?): Boolean = other is Fill

    override fun hashCode(): Int = "fill".hashCode()
}
