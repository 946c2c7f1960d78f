/*
 * Emits the blur segment, clamping radius and sigma into 1..50; for example radius 80 gives r_50
 * and sigma 0 gives s_1.
 */
package com.dorriza.base.ossPicTran

/**
 *  对图片进行高斯模糊。
 * [radius] 模糊半径，取值范围是 1～50。
 * [sigma]  正态分布的标准差，取值范围是 1～50
 */
class Blur(val sigma: Int = 1, val radius: Int = 50) : OssMake {
    override fun toParam(): String {
        val r = clampRange(radius)
        val s = clampRange(sigma)
        return "/blur,r_${r},s_$s"
    }

    private fun clampRange(i: Int): Int {
        return when {
            i < 1 -> 1
            i>50-> 50
            else -> i
        }
    }
}
