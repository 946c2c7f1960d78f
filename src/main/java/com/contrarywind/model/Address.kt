/*
 * Province-level picker node: the wheel shows its name, and city holds the next level.
 */
package com.contrarywind.model

import com.contrarywind.interfaces.IPickerViewData

data class Address(
    val name: String,
    val city: MutableList<City>
) : IPickerViewData {
    override val pickerViewText: String
        get() = name
}
