/*
 * Emits a rotate segment with the angle passed through unclamped.
 */
package com.dorriza.base.ossPicTran

/**
 *  对图片进行旋转处理。
 * [angle]旋转角度
 */
class Rotate(val angle: Int) : OssMake {
    override fun toParam(): String {
        return "/rotate,$angle"
    }
}
