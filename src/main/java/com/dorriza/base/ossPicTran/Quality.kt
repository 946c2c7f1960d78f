/*
 * Emits a quality segment Q_ with the value unclamped, 70 by default.
 */
package com.dorriza.base.ossPicTran

class Quality(val quality: Int = 70) : OssMake {
    override fun toParam(): String {
        return "/quality,Q_${quality}"
    }
}
