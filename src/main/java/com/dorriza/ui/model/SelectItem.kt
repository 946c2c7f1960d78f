/*
 * Mutable selectable option: display name, any attached value, selected flag.
 */
package com.dorriza.ui.model

class SelectItem {
    var name: String = ""
    var value: Any? = null
    var isSelect = false
}
