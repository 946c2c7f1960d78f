/*
 * City-level picker node: it is shown by name, and area holds the next level down.
 */
package com.contrarywind.model

import com.contrarywind.interfaces.IPickerViewData

data class City(
    val name: String,
    val area: MutableList<Area>
) : IPickerViewData {
    override val pickerViewText: String
        get() = name
}
