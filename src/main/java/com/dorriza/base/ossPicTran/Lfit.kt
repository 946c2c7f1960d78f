/*
 * Lfit resize mode; any two Lfit instances are equal, with one fixed hash.
 */
package com.dorriza.base.ossPicTran

/**
 * 等比缩放，限制在指定宽高内（m_lfit）
 */
class Lfit : ModelImpl() {
    override fun toParam(): String = getPrefix() + "lfit"

    override fun equals(other: Any?): Boolean = other is Lfit

    override fun hashCode(): Int = "lfit".hashCode()
}
