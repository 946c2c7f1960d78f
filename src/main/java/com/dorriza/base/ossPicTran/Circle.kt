/*
 * Circle crop step; the radius is clamped, so 5000 becomes r_4096.
 */
package com.dorriza.base.ossPicTran

/**
 * 把图片裁成圆形。
 * [radius] 圆的半径，取值范围是 [1,4096]
 */
class Circle(val radius: Int) : OssMake {
    override fun toParam(): String {
        return "/circle,r_${radius.coerceIn(1, 4096)}"
    }
}
