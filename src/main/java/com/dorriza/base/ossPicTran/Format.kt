/*
 * Emits a format segment with the given type, png by default.
 */
package com.dorriza.base.ossPicTran

open class Format(val type: String = "png") : OssMake {
    override fun toParam(): String {
        return "/format,$type"
    }


}
