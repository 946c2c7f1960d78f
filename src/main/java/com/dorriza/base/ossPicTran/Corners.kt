/*
 * Emits the rounded-corners segment with radius clamped to 1..4096, so 5000 becomes r_4096.
 */
package com.dorriza.base.ossPicTran

/**
 * 为图片添加圆角效果。
 * [radius] 圆角半径，取值范围是 [1,4096]
 */
class Corners(val radius: Int) : OssMake {
    override fun toParam(): String {
        val r = when {
            radius < 1 -> 1
            radius > 4096 -> 4096
            else -> radius
        }
        return "/rounded-corners,r_${r}"
    }
}
